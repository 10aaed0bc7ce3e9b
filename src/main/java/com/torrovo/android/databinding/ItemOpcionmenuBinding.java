/*
 * Declares the binding for the item_opcionmenu layout. It exposes the llOpcionMenu row and holds
 * three bindable values: a click listener, a position and a title. The setters are abstract and
 * the getters return the protected fields written by the concrete binding. Static inflate and bind
 * methods produce the binding for R.layout.item_opcionmenu, and the shorter overloads pass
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

public abstract class ItemOpcionmenuBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected android.view.View.OnClickListener mClickListener;
    @android.databinding.Bindable
    protected int mPosicion;
    @android.databinding.Bindable
    protected String mTitulo;
    public final android.widget.LinearLayout llOpcionMenu;
    /**
     * Takes the row already found in the inflated tree; the field is final, so it points to the
     * same view for the binding's whole life.
     */
    protected ItemOpcionmenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llOpcionMenu
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOpcionMenu = llOpcionMenu;
    }
    /**
     * The title is nullable and stays null until set.
     */
    public abstract void setTitulo(@Nullable String Titulo);
    @Nullable
    public String getTitulo() {
        return mTitulo;
    }
    /**
     * Because mPosicion is a primitive int, getPosicion returns 0 until a position is set.
     */
    public abstract void setPosicion(int Posicion);
    public int getPosicion() {
        return mPosicion;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ItemOpcionmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOpcionmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return (ItemOpcionmenuBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.item_opcionmenu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOpcionmenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOpcionmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the row is created detached and no parent layout
        // parameters are applied.
        return (ItemOpcionmenuBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.item_opcionmenu, null, false, bindingComponent);
    }
    public static ItemOpcionmenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOpcionmenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from item_opcionmenu; the layout id tells ViewDataBinding
        // which binding type to produce.
        return (ItemOpcionmenuBinding)bind(bindingComponent, view, com.torrovo.android.R.layout.item_opcionmenu);
    }
}
