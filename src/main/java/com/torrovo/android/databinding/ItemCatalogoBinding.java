/*
 * Gives typed access to the item_catalogo layout's eight named views: a RoundCornerProgressBar, a
 * Button, a LinearLayout, an ImageView, a CircleIndicator with a ViewPager, and two TextViews. It
 * also declares seven bindable variables: a Lote, an int position, a String comprado, the booleans
 * modoCompra, comprable and esMiCompra, and a click listener. Each variable has an abstract setter
 * and a getter that reads its protected field. Instances come from the static inflate and bind
 * methods, which use the item_catalogo layout and DataBindingUtil's default component unless a
 * component is passed.
 */
package com.torrovo.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.torrovo.android.R;
import com.torrovo.android.model.servicio.Lote;

import me.relex.circleindicator.CircleIndicator;

public abstract class ItemCatalogoBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerProgressBar barraProgresoFondo;

  @NonNull
  public final Button botonAdquirir;

  @NonNull
  public final LinearLayout contenedorResumenObras;

  @NonNull
  public final ImageView iVFav;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tVBio;

  @NonNull
  public final TextView tVVerMas;

  @Bindable
  protected Lote mLote;

  /**
   * Primitive, so it reads 0 before any position is set.
   */
  @Bindable
  protected int mPosicion;

  /**
   * A nullable String, so null is a legal value here and callers of getComprado must allow for it.
   */
  @Bindable
  protected String mComprado;

  /**
   * The three boolean variables start as false until their setters run; their getters use the get
   * prefix, not is.
   */
  @Bindable
  protected boolean mModoCompra;

  @Bindable
  protected boolean mComprable;

  @Bindable
  protected boolean mEsMiCompra;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The views are assigned by position, and tVBio and tVVerMas share a type, so swapping those two
   * arguments would still compile but bind the wrong views.
   */
  protected ItemCatalogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerProgressBar barraProgresoFondo, Button botonAdquirir,
      LinearLayout contenedorResumenObras, ImageView iVFav, CircleIndicator indicator,
      ViewPager pager, TextView tVBio, TextView tVVerMas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barraProgresoFondo = barraProgresoFondo;
    this.botonAdquirir = botonAdquirir;
    this.contenedorResumenObras = contenedorResumenObras;
    this.iVFav = iVFav;
    this.indicator = indicator;
    this.pager = pager;
    this.tVBio = tVBio;
    this.tVVerMas = tVVerMas;
  }

  public abstract void setLote(@Nullable Lote lote);

  @Nullable
  public Lote getLote() {
    return mLote;
  }

  public abstract void setPosicion(int posicion);

  public int getPosicion() {
    return mPosicion;
  }

  public abstract void setComprado(@Nullable String comprado);

  @Nullable
  public String getComprado() {
    return mComprado;
  }

  public abstract void setModoCompra(boolean modoCompra);

  public boolean getModoCompra() {
    return mModoCompra;
  }

  public abstract void setComprable(boolean comprable);

  public boolean getComprable() {
    return mComprable;
  }

  public abstract void setEsMiCompra(boolean esMiCompra);

  public boolean getEsMiCompra() {
    return mEsMiCompra;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemCatalogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only lends layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument takes the place of DataBindingUtil's default component for this one
    // binding.
    return ViewDataBinding.<ItemCatalogoBinding>inflateInternal(inflater, R.layout.item_catalogo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<ItemCatalogoBinding>inflateInternal(inflater, R.layout.item_catalogo, null, false, component);
  }

  public static ItemCatalogoBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from item_catalogo; the result is cast to this
    // type.
    return (ItemCatalogoBinding)bind(component, view, R.layout.item_catalogo);
  }
}
