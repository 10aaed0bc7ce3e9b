/*
 * Typed access to the views of the activity_detalleartista layout: the coordinator, the included
 * toolbar binding, the progress view and the RecyclerView, each as a public final field. The
 * inflate overloads build a new view tree from the layout, while bind wraps a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component. The constructor links the toolbar binding to this one, so both rebind together.
 */
package com.torrovo.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrovo.android.R;

public abstract class ActivityDetalleartistaBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;

    public final ToolbarBinding headerBar;

    public final View progressEspera;

    public final RecyclerView recyclerView;

    protected ActivityDetalleartistaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinator, ToolbarBinding headerBar, View progressEspera,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.headerBar = headerBar;
        // Makes this binding the toolbar's container, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.headerBar);
        this.progressEspera = progressEspera;
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot false the view comes back unattached, and root only supplies its layout
     * parameters.
     */
    public static ActivityDetalleartistaBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetalleartistaBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityDetalleartistaBinding>inflateInternal(inflater, R.layout.activity_detalleartista, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result has no layout parameters from a container.
     */
    public static ActivityDetalleartistaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetalleartistaBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityDetalleartistaBinding>inflateInternal(inflater, R.layout.activity_detalleartista, null, false, component);
    }
    /**
     * The view must come from the activity_detalleartista layout.
     */
    public static ActivityDetalleartistaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetalleartistaBinding bind(View view, Object component) {
        return (ActivityDetalleartistaBinding)bind(component, view, R.layout.activity_detalleartista);
    }
}
