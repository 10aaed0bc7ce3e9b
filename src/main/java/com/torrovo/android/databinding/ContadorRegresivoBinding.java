/*
 * Declares the countdown banner binding: a bindable title with an abstract setter, the countdown
 * view as a final field, and static inflate methods for the contador_regresivo layout.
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
 * Binding for the countdown banner: a title and the countdown view.
 */
public abstract class ContadorRegresivoBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected String mTitulo;
    @NonNull
    public final cn.iwgang.countdownview.CountdownView contador;
    protected ContadorRegresivoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.iwgang.countdownview.CountdownView contador
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contador = contador;
    }
    public abstract void setTitulo(@Nullable String Titulo);
    @NonNull
    public static ContadorRegresivoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContadorRegresivoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding, so the cast holds; with
        // attachToRoot false, root only supplies layout params and the view is not added to it.
        return (ContadorRegresivoBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.contador_regresivo, root, attachToRoot, bindingComponent);
    }
}
