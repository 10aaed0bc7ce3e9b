/*
 * Declares the portfolio row's image view and its bindable portafolio. It inflates
 * R.layout.item_artista_portafolio through the data binding library, which returns the subclass
 * that implements setPortafolio.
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
import android.widget.ImageView;

import com.torrovo.android.R;
import com.torrovo.android.model.servicio.Portafolio;

/**
 * Binding for item_artista_portafolio: one portfolio piece, its image and its data.
 */
public abstract class ItemArtistaPortafolioBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iVObra;
    /**
     * Read by the subclass's executeBindings; it is changed through setPortafolio so that the
     * dirty bit is raised.
     */
    @Bindable
    protected Portafolio mPortafolio;

    protected ItemArtistaPortafolioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iVObra
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // iVObra is public so the image can be set from outside; the binding itself writes only
        // text views.
        this.iVObra = iVObra;
    }

    public abstract void setPortafolio(@Nullable Portafolio Portafolio);

    @NonNull
    public static ItemArtistaPortafolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArtistaPortafolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArtistaPortafolioBinding>inflateInternal(inflater, R.layout.item_artista_portafolio, root, attachToRoot, component);
    }
}
