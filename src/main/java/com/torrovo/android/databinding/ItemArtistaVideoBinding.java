/*
 * Gives typed access to the two views of the item_artista_video layout and to its one bindable
 * variable, a click listener. The static inflate methods build the binding by inflating that
 * layout, and the bind methods attach it to a view already inflated from it. The overloads without
 * a component pass DataBindingUtil's default component on to the ones that take one. The listener
 * is written only through the abstract setClickListener, and getClickListener reads back the
 * protected field that the setter fills.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrovo.android.R;

public abstract class ItemArtistaVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iVVideo;

  @NonNull
  public final RelativeLayout rLVideo;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields it must watch; the two views
   * are stored exactly as the caller hands them in.
   */
  protected ItemArtistaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iVVideo, RelativeLayout rLVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iVVideo = iVVideo;
    this.rLVideo = rLVideo;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemArtistaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters; the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArtistaVideoBinding>inflateInternal(inflater, R.layout.item_artista_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters until
    // it is put in a container.
    return ViewDataBinding.<ItemArtistaVideoBinding>inflateInternal(inflater, R.layout.item_artista_video, null, false, component);
  }

  public static ItemArtistaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistaVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from item_artista_video; the result is cast to
    // this type.
    return (ItemArtistaVideoBinding)bind(component, view, R.layout.item_artista_video);
  }
}
