/*
 * Declares the data binding for the item_miembro_perfil layout, holding one photo view and two
 * bindable strings, name and collection, that the generated subclass writes into text views.
 * Callers get an instance from inflate, which inflates R.layout.item_miembro_perfil under the
 * given parent and attach flag. They then pass the text through setNombre and setColeccion. The
 * photo view is the only view this class exposes as a field.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_miembro_perfil: the member's photo, name and collection size.
 */
public abstract class ItemMiembroPerfilBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass finds by id, and never null
     * afterwards.
     */
    @NonNull
    public final CircleImageView cIFotoArt;
    /**
     * Read by the subclass when it rebinds; null is accepted.
     */
    @Bindable
    protected String mNombre;
    @Bindable
    protected String mColeccion;

    protected ItemMiembroPerfilBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView cIFotoArt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cIFotoArt = cIFotoArt;
    }

    public abstract void setNombre(@Nullable String Nombre);
    public abstract void setColeccion(@Nullable String Coleccion);

    @NonNull
    public static ItemMiembroPerfilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMiembroPerfilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding attached to its root.
        return ViewDataBinding.<ItemMiembroPerfilBinding>inflateInternal(inflater, R.layout.item_miembro_perfil, root, attachToRoot, component);
    }
}
