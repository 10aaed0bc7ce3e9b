/*
 * Base type for the directory page's binding. It exposes the two section buttons, the list and the
 * progress view, and holds one click listener that a subclass wires to both buttons. Instances
 * come from the static inflate methods for the layout fragment_directorio.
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
 * Binding for the directory page: the artists and members buttons, whose clicks go to
 * clickListener, the list and its progress view.
 */
public abstract class FragmentDirectorioBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final android.widget.Button btnArtista;
    @NonNull
    public final android.widget.Button btnMiembro;
    @NonNull
    public final android.support.v7.widget.RecyclerView lVMiembros;
    @NonNull
    public final android.widget.ProgressBar progressEspera;
    protected FragmentDirectorioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnArtista
        , android.widget.Button btnMiembro
        , android.support.v7.widget.RecyclerView lVMiembros
        , android.widget.ProgressBar progressEspera
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // All four views are final and are set only here, from the slots the subclass maps.
        this.btnArtista = btnArtista;
        this.btnMiembro = btnMiembro;
        this.lVMiembros = lVMiembros;
        this.progressEspera = progressEspera;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @NonNull
    public static FragmentDirectorioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDirectorioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts whatever inflateInternal returns, so the layout and this type must match.
        return (FragmentDirectorioBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.fragment_directorio, root, attachToRoot, bindingComponent);
    }
}
