/*
 * Declares the item_filtro binding base. It holds the root LinearLayout, the four bindable
 * variables with their getters, and static factories, while the setters stay abstract for a
 * concrete subclass that turns them into view updates. The factories either inflate
 * R.layout.item_filtro or wrap an already inflated view, and the overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.torrovo.android.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ItemFiltroBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llOpcionFiltro;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected java.lang.String mTitulo;
    @Bindable
    protected boolean mOcultarDivisor;
    /**
     * A raw Enum, so a constant of any enum type can be attached; ItemFiltroBindingImpl stores it
     * as the row's tag.
     */
    @Bindable
    protected Enum mDato;

    protected ItemFiltroBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.LinearLayout llOpcionFiltro
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.llOpcionFiltro = llOpcionFiltro;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setTitulo(@Nullable java.lang.String titulo);
    public abstract void setOcultarDivisor(boolean ocultarDivisor);
    public abstract void setDato(@Nullable Enum dato);
    @Nullable
    public java.lang.String getTitulo() {
        return mTitulo;
    }
    @Nullable
    public Enum getDato() {
        return mDato;
    }
    public boolean getOcultarDivisor() {
        return mOcultarDivisor;
    }
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ItemFiltroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFiltroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ItemFiltroBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.item_filtro, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFiltroBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFiltroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ItemFiltroBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.item_filtro, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFiltroBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFiltroBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ItemFiltroBinding)bind(bindingComponent, view, com.torrovo.android.R.layout.item_filtro);
    }
}
