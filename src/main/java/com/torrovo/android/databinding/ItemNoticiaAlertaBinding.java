/*
 * Declares the data binding for item_noticia_alerta, which holds one Alerta and a boolean for the
 * divider. The generated subclass turns them into three text views and the divider's visibility.
 * Callers inflate it, then call setElemento and setOcultarDivisor.
 */
package com.torrovo.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrovo.android.R;
import com.torrovo.android.model.servicio.Alerta;

/**
 * Binding for item_noticia_alerta: one alert, its day, month and text, under a divider that
 * ocultarDivisor hides.
 */
public abstract class ItemNoticiaAlertaBinding extends ViewDataBinding {

    /**
     * May be null; the subclass then sets the three texts to null.
     */
    @Bindable
    protected Alerta mElemento;
    /**
     * Defaults to false, so the divider shows until this is set.
     */
    @Bindable
    protected boolean mOcultarDivisor;

    protected ItemNoticiaAlertaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setElemento(@Nullable Alerta Elemento);
    public abstract void setOcultarDivisor(boolean OcultarDivisor);

    @NonNull
    public static ItemNoticiaAlertaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticiaAlertaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_noticia_alerta and returns the binding attached to its root.
        return ViewDataBinding.<ItemNoticiaAlertaBinding>inflateInternal(inflater, R.layout.item_noticia_alerta, root, attachToRoot, component);
    }
}
