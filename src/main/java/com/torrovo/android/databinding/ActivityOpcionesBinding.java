/*
 * Declares the options screen binding: two bindable values, a click listener and a session flag,
 * and the included toolbar binding, with the setters left abstract for the Impl subclass.
 */
package com.torrovo.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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
        // Registers the toolbar as a contained binding, so its rebind requests go through this
        // binding and both bind in one pass.
        setContainedBinding(this.headerBar);
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setSesionActiva(boolean SesionActiva);
}
