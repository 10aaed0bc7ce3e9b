/*
 * Exposes the two named views of the item_artistamiem layout, the CircleImageView cIFotoP and the
 * LinearLayout personaDirectorio. It also holds three bindable variables: a Persona, an int
 * position and a click listener. Each variable has an abstract setter and a getter that returns
 * the protected field the setter fills. The static inflate and bind methods create an instance
 * from the item_artistamiem layout, and the overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.torrovo.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torrovo.android.R;
import com.torrovo.android.model.servicio.Persona;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemArtistamiemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cIFotoP;

  @NonNull
  public final LinearLayout personaDirectorio;

  @Bindable
  protected Persona mPersona;

  /**
   * A primitive, so it reads 0 until a position is set.
   */
  @Bindable
  protected int mPosicion;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields; the views are kept as
   * passed.
   */
  protected ItemArtistamiemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cIFotoP, LinearLayout personaDirectorio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cIFotoP = cIFotoP;
    this.personaDirectorio = personaDirectorio;
  }

  public abstract void setPersona(@Nullable Persona persona);

  @Nullable
  public Persona getPersona() {
    return mPersona;
  }

  public abstract void setPosicion(int posicion);

  public int getPosicion() {
    return mPosicion;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemArtistamiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistamiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArtistamiemBinding>inflateInternal(inflater, R.layout.item_artistamiem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistamiemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistamiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemArtistamiemBinding>inflateInternal(inflater, R.layout.item_artistamiem, null, false, component);
  }

  public static ItemArtistamiemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistamiemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from item_artistamiem and casts the result to this
    // type.
    return (ItemArtistamiemBinding)bind(component, view, R.layout.item_artistamiem);
  }
}
