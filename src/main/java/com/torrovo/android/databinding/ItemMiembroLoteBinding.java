/*
 * Declares the item_miembro_lote binding base. It exposes the layout's indicator, pager and text
 * views as public fields, keeps the bindable lote, posicion and clickListener values with their
 * getters, and leaves the setters to a concrete subclass. Static factories either inflate
 * R.layout.item_miembro_lote or wrap an existing view, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.torrovo.android.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torrovo.android.model.servicio.Lote;

public abstract class ItemMiembroLoteBinding extends android.databinding.ViewDataBinding {
    /**
     * Assigned once in the constructor from the views the subclass maps, so callers reach them
     * directly without looking them up by id.
     */
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNombreArtObra;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNumObra;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTituloObra;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvVerBio;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvVerMas;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected Lote mLote;
    @Bindable
    protected int mPosicion;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged; the view arguments must arrive in
     * exactly this order, since each is stored by position.
     */
    protected ItemMiembroLoteBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
        , me.relex.circleindicator.CircleIndicator indicator
        , android.support.v4.view.ViewPager pager
        , android.support.v7.widget.AppCompatTextView tvNombreArtObra
        , android.support.v7.widget.AppCompatTextView tvNumObra
        , android.support.v7.widget.AppCompatTextView tvTituloObra
        , android.support.v7.widget.AppCompatTextView tvVerBio
        , android.support.v7.widget.AppCompatTextView tvVerMas
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
        this.tvNombreArtObra = tvNombreArtObra;
        this.tvNumObra = tvNumObra;
        this.tvTituloObra = tvTituloObra;
        this.tvVerBio = tvVerBio;
        this.tvVerMas = tvVerMas;
    }
    /**
     * Only declared here; the subclass supplies the dirty-flag and rebind logic, and the getters
     * below return whatever value the last setter stored.
     */
    public abstract void setLote(@Nullable Lote lote);
    public abstract void setPosicion(int posicion);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public Lote getLote() {
        return mLote;
    }
    public int getPosicion() {
        return mPosicion;
    }
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ItemMiembroLoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMiembroLoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ItemMiembroLoteBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.item_miembro_lote, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMiembroLoteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMiembroLoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Passes a null parent and false, so the row is created detached.
        return (ItemMiembroLoteBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.item_miembro_lote, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMiembroLoteBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMiembroLoteBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ItemMiembroLoteBinding)bind(bindingComponent, view, com.torrovo.android.R.layout.item_miembro_lote);
    }
}
