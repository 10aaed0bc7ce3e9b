/*
 * Typed access to the activity_detalleobra layout: the included toolbar binding, the RecyclerView
 * and the tvNumObra text view, plus two bindable String variables, obras and precio. The setters
 * are abstract, and the getters only return the stored fields, so reading a value never updates a
 * view. The inflate overloads build a new view tree from the layout, and bind wraps one already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.torrovo.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrovo.android.R;

public abstract class ActivityDetalleobraBinding extends ViewDataBinding {
  public final ToolbarBinding headerBar;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvNumObra;

  @Bindable
  protected String mObras;

  @Bindable
  protected String mPrecio;

  protected ActivityDetalleobraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding headerBar, RecyclerView recyclerView, AppCompatTextView tvNumObra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    // Makes this binding the toolbar's container, so rebind requests from the toolbar go through
    // this binding.
    setContainedBinding(this.headerBar);
    this.recyclerView = recyclerView;
    this.tvNumObra = tvNumObra;
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setObras(String obras);

  public String getObras() {
    return mObras;
  }

  /**
   * Setting the price rebuilds the formatted price text on the next binding pass.
   */
  public abstract void setPrecio(String precio);

  public String getPrecio() {
    return mPrecio;
  }

  /**
   * With attachToRoot false the view comes back unattached, and root only supplies its layout
   * parameters.
   */
  public static ActivityDetalleobraBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetalleobraBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityDetalleobraBinding>inflateInternal(inflater, R.layout.activity_detalleobra, root, attachToRoot, component);
  }

  public static ActivityDetalleobraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetalleobraBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityDetalleobraBinding>inflateInternal(inflater, R.layout.activity_detalleobra, null, false, component);
  }

  /**
   * The view must come from the activity_detalleobra layout.
   */
  public static ActivityDetalleobraBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetalleobraBinding bind(View view, Object component) {
    return (ActivityDetalleobraBinding)bind(component, view, R.layout.activity_detalleobra);
  }
}
