/*
 * Declares the artist row's photo view and its single bindable variable, artista. It inflates
 * R.layout.item_artista_perfil through the data binding library, which yields the concrete
 * subclass that implements setArtista.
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
import com.torrovo.android.model.servicio.Artista;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_artista_perfil: the artist's photo, name and country.
 */
public abstract class ItemArtistaPerfilBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView cIFotoArt;
    @Bindable
    protected Artista mArtista;

    protected ItemArtistaPerfilBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView cIFotoArt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // cIFotoArt is exposed so that code outside the binding can load the image; no binding
        // expression writes to it.
        this.cIFotoArt = cIFotoArt;
    }

    public abstract void setArtista(@Nullable Artista Artista);

    @NonNull
    public static ItemArtistaPerfilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload below takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArtistaPerfilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArtistaPerfilBinding>inflateInternal(inflater, R.layout.item_artista_perfil, root, attachToRoot, component);
    }
}
