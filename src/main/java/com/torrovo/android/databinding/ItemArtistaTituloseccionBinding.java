/*
 * Declares the section-title row, with no named views and one bindable variable, titulo. It
 * inflates R.layout.item_artista_tituloseccion through the data binding library into the subclass
 * that implements setTitulo.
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

/**
 * Binding for item_artista_tituloseccion: the title of a section of the artist's page.
 */
public abstract class ItemArtistaTituloseccionBinding extends ViewDataBinding {

    @Bindable
    protected String mTitulo;

    /**
     * No view fields are passed, because the only view, the root, is held by the subclass.
     */
    protected ItemArtistaTituloseccionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitulo(@Nullable String Titulo);

    @NonNull
    public static ItemArtistaTituloseccionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArtistaTituloseccionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this row's layout with the given component; the three-argument overload
        // supplies the default one.
        return ViewDataBinding.<ItemArtistaTituloseccionBinding>inflateInternal(inflater, R.layout.item_artista_tituloseccion, root, attachToRoot, component);
    }
}
