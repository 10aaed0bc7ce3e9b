/*
 * Base type for the wish-list page's binding. It holds the list and progress views found at
 * inflation, along with the sesionActiva value, and leaves the setter to a subclass. Callers
 * obtain an instance through the static inflate methods, which resolve the layout fragment_deseos.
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
 * Binding for the wish-list page. sesionActiva shows the list with its progress view, or the
 * message for no session or an empty list.
 */
public abstract class FragmentDeseosBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected boolean mSesionActiva;
    @NonNull
    public final android.support.v7.widget.RecyclerView lVDeseo;
    @NonNull
    public final android.widget.ProgressBar progressEspera;
    protected FragmentDeseosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView lVDeseo
        , android.widget.ProgressBar progressEspera
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are assigned once, here, and are final; the fragment fills the list and shows
        // or hides the progress view through them.
        this.lVDeseo = lVDeseo;
        this.progressEspera = progressEspera;
    }
    public abstract void setSesionActiva(boolean SesionActiva);
    @NonNull
    public static FragmentDeseosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDeseosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result of inflateInternal is cast to this type, so the layout must yield a binding
        // of this class.
        return (FragmentDeseosBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.fragment_deseos, root, attachToRoot, bindingComponent);
    }
}
