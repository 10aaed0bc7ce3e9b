/*
 * Base type for the filter and order panel's binding. It holds the options container, a title
 * string and a click listener, and leaves both setters to a subclass. The static inflate methods
 * resolve the layout fragment_filtroscatalogo.
 */
package com.torrovo.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the filter and order panel: a title, the cancel action and the container the
 * option rows go into.
 */
public abstract class FragmentFiltroscatalogoBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected android.view.View.OnClickListener mClickListener;
    @android.databinding.Bindable
    protected String mTitulo;
    @NonNull
    public final android.widget.LinearLayout opcionesFiltro;
    protected FragmentFiltroscatalogoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout opcionesFiltro
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The container is exposed so that callers can add their option rows to it.
        this.opcionesFiltro = opcionesFiltro;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setTitulo(@Nullable String Titulo);
    @NonNull
    public static FragmentFiltroscatalogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFiltroscatalogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the layout to yield a binding of this class.
        return (FragmentFiltroscatalogoBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.fragment_filtroscatalogo, root, attachToRoot, bindingComponent);
    }
}
