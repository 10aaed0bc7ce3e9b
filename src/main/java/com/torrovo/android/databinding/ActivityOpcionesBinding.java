package com.torrovo.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the options screen. sesionActiva picks the session items; clickListener takes
 * every item's click.
 */
public abstract class ActivityOpcionesBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected android.view.View.OnClickListener mClickListener;
    @android.databinding.Bindable
    protected boolean mSesionActiva;
    @NonNull
    public final com.torrovo.android.databinding.ToolbarBinding headerBar;
    protected ActivityOpcionesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torrovo.android.databinding.ToolbarBinding headerBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        setContainedBinding(this.headerBar);
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setSesionActiva(boolean SesionActiva);
    @NonNull
    public static ActivityOpcionesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOpcionesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOpcionesBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.activity_opciones, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOpcionesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOpcionesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOpcionesBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.activity_opciones, null, false, bindingComponent);
    }
    public static ActivityOpcionesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOpcionesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOpcionesBinding)bind(bindingComponent, view, com.torrovo.android.R.layout.activity_opciones);
    }
}
