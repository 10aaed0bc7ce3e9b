/*
 * Base type for the news page's binding. It only exposes the list and its progress view, found at
 * inflation, with no bindable values. The static inflate methods resolve the layout
 * fragment_noticias using the default or a given binding component.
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
 * Binding for the news page: the list and its progress view.
 */
public abstract class FragmentNoticiasBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView lVNoticias;
    @NonNull
    public final android.widget.ProgressBar progressEspera;
    protected FragmentNoticiasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView lVNoticias
        , android.widget.ProgressBar progressEspera
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are final and are assigned once, from the slots the subclass maps.
        this.lVNoticias = lVNoticias;
        this.progressEspera = progressEspera;
    }
    @NonNull
    public static FragmentNoticiasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes through the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNoticiasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result of inflateInternal is cast to this type, which the layout must produce.
        return (FragmentNoticiasBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.fragment_noticias, root, attachToRoot, bindingComponent);
    }
}
