/*
 * Declares the binding type for the item_catalogo_grid layout. It has two non-null views and three
 * bindable values, comprado, posicion and the click listener, with getters here and abstract
 * setters for a subclass. Static inflate and bind helpers create the binding from that layout, and
 * the short forms fill in the default binding component.
 */
package com.torrovo.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrovo.android.R;

public abstract class ItemCatalogoGridBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cLCatalogoGrid;
    @NonNull
    public final ImageView iVCatalogoGrid;
    /**
     * Until a setter runs, these hold Java defaults, so getComprado returns false, getPosicion
     * returns 0 and getClickListener returns null.
     */
    @Bindable
    protected boolean mComprado;
    @Bindable
    protected int mPosicion;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The views arrive already located; localFieldCount goes straight to the base class.
     */
    protected ItemCatalogoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout cLCatalogoGrid, ImageView iVCatalogoGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cLCatalogoGrid = cLCatalogoGrid;
        this.iVCatalogoGrid = iVCatalogoGrid;
    }

    public abstract void setComprado(boolean comprado);
    public boolean getComprado() {
        return mComprado;
    }

    public abstract void setPosicion(int posicion);
    public int getPosicion() {
        return mPosicion;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemCatalogoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCatalogoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (ItemCatalogoGridBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_catalogo_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCatalogoGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCatalogoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ItemCatalogoGridBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_catalogo_grid, null, false, bindingComponent);
    }
    public static ItemCatalogoGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCatalogoGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view already inflated from item_catalogo_grid.
        return (ItemCatalogoGridBinding)bind(bindingComponent, view, R.layout.item_catalogo_grid);
    }
}
