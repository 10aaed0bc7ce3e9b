/*
 * Declares the binding type for the item_catalogo_filtro layout. It exposes four non-null views
 * that a subclass locates and passes in, and holds a bindable click listener whose setter the
 * subclass implements. Static inflate and bind helpers all resolve to that layout; the short
 * overloads fill in the default binding component and delegate to the longer ones.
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
import android.widget.TextView;

import com.torrovo.android.R;

public abstract class ItemCatalogoFiltroBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iVGrid;
    @NonNull
    public final ImageView iVLista;
    @NonNull
    public final TextView tvFiltrar;
    @NonNull
    public final TextView tvOrdena;
    /**
     * Stays null until setClickListener is called; clicks are forwarded to it as they happen.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Receives views already located by the subclass and passes localFieldCount straight to the
     * base class.
     */
    protected ItemCatalogoFiltroBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView iVGrid, ImageView iVLista, TextView tvFiltrar, TextView tvOrdena) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iVGrid = iVGrid;
        this.iVLista = iVLista;
        this.tvFiltrar = tvFiltrar;
        this.tvOrdena = tvOrdena;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemCatalogoFiltroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCatalogoFiltroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (ItemCatalogoFiltroBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_catalogo_filtro, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCatalogoFiltroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCatalogoFiltroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (ItemCatalogoFiltroBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_catalogo_filtro, null, false, bindingComponent);
    }
    public static ItemCatalogoFiltroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCatalogoFiltroBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout.
        return (ItemCatalogoFiltroBinding)bind(bindingComponent, view, R.layout.item_catalogo_filtro);
    }
}
