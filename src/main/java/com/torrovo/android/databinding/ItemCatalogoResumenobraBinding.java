/*
 * Base type for a work-summary item binding with one bindable value, obra, and no public view
 * fields. A subclass implements setObra, and getObra returns the last value stored. Static inflate
 * and bind methods create an instance for R.layout.item_catalogo_resumenobra or attach one to an
 * existing view, using the default component unless one is passed.
 */
package com.torrovo.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrovo.android.R;
import com.torrovo.android.model.servicio.Obra;

public abstract class ItemCatalogoResumenobraBinding extends ViewDataBinding {

    /**
     * Written only by the subclass setter; it can be null.
     */
    @Bindable
    protected Obra mObra;

    protected ItemCatalogoResumenobraBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No views are passed because the layout exposes none publicly.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation also marks obra dirty and schedules a rebind.
     */
    public abstract void setObra(@Nullable Obra Obra);
    @Nullable
    public Obra getObra() {
        return mObra;
    }

    @NonNull
    public static ItemCatalogoResumenobraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCatalogoResumenobraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCatalogoResumenobraBinding>inflateInternal(inflater, R.layout.item_catalogo_resumenobra, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCatalogoResumenobraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCatalogoResumenobraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component is taken as a plain Object; the overloads without it use the default one.
        return ViewDataBinding.<ItemCatalogoResumenobraBinding>inflateInternal(inflater, R.layout.item_catalogo_resumenobra, null, false, component);
    }
    public static ItemCatalogoResumenobraBinding bind(@NonNull View view) {
        // Wraps an already-inflated view of this layout rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCatalogoResumenobraBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCatalogoResumenobraBinding)bind(component, view, R.layout.item_catalogo_resumenobra);
    }
}
