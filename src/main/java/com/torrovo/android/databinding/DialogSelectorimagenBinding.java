/*
 * Declares the image source sheet binding: a bindable title and click listener with abstract
 * setters, no view fields, and static inflate methods for the dialog_selectorimagen layout.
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
 * Binding for the image source sheet: a title and the camera and gallery options, whose clicks
 * go to clickListener.
 */
public abstract class DialogSelectorimagenBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected android.view.View.OnClickListener mClickListener;
    @android.databinding.Bindable
    protected String mTitulo;
    /**
     * Zero local fields: nothing observable is bound, so only the setters can mark this binding
     * dirty.
     */
    protected DialogSelectorimagenBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setTitulo(@Nullable String Titulo);
    @NonNull
    public static DialogSelectorimagenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectorimagenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts what inflateInternal builds for this layout; attachToRoot decides whether the view
        // is added to root or root only lends layout params.
        return (DialogSelectorimagenBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.dialog_selectorimagen, root, attachToRoot, bindingComponent);
    }
}
