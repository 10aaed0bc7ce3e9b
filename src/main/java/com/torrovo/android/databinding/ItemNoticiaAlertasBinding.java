/*
 * Declares the binding for the item_noticia_alertas layout. It exposes the layout's two
 * LinearLayouts as final fields and holds two bindable values: an Alerta and a click listener.
 * Their setters are abstract, so a subclass decides how a new value reaches the views, and the
 * getters just return the stored fields. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, while the bind methods wrap a view that is already inflated.
 * The shorter overloads pass DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.torrovo.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemNoticiaAlertasBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected com.torrovo.android.model.servicio.Alerta mAlerta;
    @android.databinding.Bindable
    protected android.view.View.OnClickListener mClickListener;
    public final android.widget.LinearLayout contenedorAlertas;
    public final android.widget.LinearLayout masAlertas;
    /**
     * Receives views the subclass has already found in the inflated tree, and passes
     * _localFieldCount unchanged to ViewDataBinding. The fields are final, so the same view
     * instances serve for the binding's whole life.
     */
    protected ItemNoticiaAlertasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contenedorAlertas, android.widget.LinearLayout masAlertas
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contenedorAlertas = contenedorAlertas;
        this.masAlertas = masAlertas;
    }
    /**
     * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind;
     * getAlerta only reads back whatever was last stored, null before any call.
     */
    public abstract void setAlerta(@Nullable com.torrovo.android.model.servicio.Alerta Alerta);
    @Nullable
    public com.torrovo.android.model.servicio.Alerta getAlerta() {
        return mAlerta;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ItemNoticiaAlertasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNoticiaAlertasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (ItemNoticiaAlertasBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.item_noticia_alertas, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNoticiaAlertasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNoticiaAlertasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the layout is created detached and no parent layout
        // parameters are applied.
        return (ItemNoticiaAlertasBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.item_noticia_alertas, null, false, bindingComponent);
    }
    public static ItemNoticiaAlertasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoticiaAlertasBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view inflated from item_noticia_alertas elsewhere; the layout id tells
        // ViewDataBinding which binding type to produce.
        return (ItemNoticiaAlertasBinding)bind(bindingComponent, view, com.torrovo.android.R.layout.item_noticia_alertas);
    }
}
