/*
 * Typed access to the views of the activity_detallemiembro layout: the coordinator, the included
 * toolbar binding, the progress view and the RecyclerView, each as a public final field. The
 * inflate overloads build a new view tree from the layout, while bind wraps a view already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component. The toolbar binding is linked to this one when it is built, so both rebind together.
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

public abstract class ActivityDetallemiembroBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;

    public final ToolbarBinding headerBar;

    public final View progressEspera;

    public final RecyclerView recyclerView;

    protected ActivityDetallemiembroBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ActivityDetallemiembroBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetallemiembroBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityDetallemiembroBinding>inflateInternal(inflater, R.layout.activity_detallemiembro, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result has no layout parameters from a container.
     */
    public static ActivityDetallemiembroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetallemiembroBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityDetallemiembroBinding>inflateInternal(inflater, R.layout.activity_detallemiembro, null, false, component);
    }
    /**
     * The view must come from the activity_detallemiembro layout.
     */
    public static ActivityDetallemiembroBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetallemiembroBinding bind(View view, Object component) {
        return (ActivityDetallemiembroBinding)bind(component, view, R.layout.activity_detallemiembro);
    }
}
