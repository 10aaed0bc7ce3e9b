/*
 * Declares the binding for the toolbar layout. It exposes the Toolbar view and holds three
 * bindable strings: texto, tokens and titulo. Their setters are abstract and their getters return
 * the protected fields written by the concrete binding. Static inflate and bind methods produce
 * the binding for R.layout.toolbar, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.torrovo.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ToolbarBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected String mTexto;
    @android.databinding.Bindable
    protected String mTokens;
    @android.databinding.Bindable
    protected String mTitulo;
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Takes the Toolbar already found in the inflated tree; the field is final, so it points to
     * the same view for the binding's whole life.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    /**
     * All three strings are nullable and stay null until their setter runs, so callers of the
     * getters must handle null.
     */
    public abstract void setTexto(@Nullable String Texto);
    @Nullable
    public String getTexto() {
        return mTexto;
    }
    public abstract void setTokens(@Nullable String Tokens);
    @Nullable
    public String getTokens() {
        return mTokens;
    }
    public abstract void setTitulo(@Nullable String Titulo);
    @Nullable
    public String getTitulo() {
        return mTitulo;
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated toolbar is added to root; with false, root only
        // supplies layout parameters.
        return (ToolbarBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the toolbar is created detached and no parent layout
        // parameters are applied.
        return (ToolbarBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.toolbar, null, false, bindingComponent);
    }
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from the toolbar layout; the layout id tells ViewDataBinding
        // which binding type to produce.
        return (ToolbarBinding)bind(bindingComponent, view, com.torrovo.android.R.layout.toolbar);
    }
}
