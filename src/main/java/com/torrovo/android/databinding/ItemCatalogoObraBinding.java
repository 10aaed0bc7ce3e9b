/*
 * Base type for the artwork catalogue item binding. It holds the laid-out views as public final
 * fields and the three bindable values obra, posicion and clickListener. A subclass fills these
 * through abstract setters, and the getters return the last value set. Static inflate and bind
 * methods tie an instance to R.layout.item_catalogo_obra, using the default binding component
 * unless one is passed. Callers inflate or bind first and then call the setters.
 */
package com.torrovo.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrovo.android.R;
import com.torrovo.android.model.servicio.Obra;

import me.relex.circleindicator.CircleIndicator;

public abstract class ItemCatalogoObraBinding extends ViewDataBinding {

    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final AppCompatTextView tvNombreArtObra;
    @NonNull
    public final AppCompatTextView tvTituloObra;
    @NonNull
    public final AppCompatTextView tvVerBio;
    /**
     * The bindable values are written only by the subclass setters; the getters return them
     * directly without triggering a rebind.
     */
    @Bindable
    protected Obra mObra;
    @Bindable
    protected int mPosicion;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The subclass locates each view and passes it in this order; _localFieldCount counts observed
     * fields, and the subclass passes 0.
     */
    protected ItemCatalogoObraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleIndicator indicator
        , ViewPager pager
        , AppCompatTextView tvNombreArtObra
        , AppCompatTextView tvTituloObra
        , AppCompatTextView tvVerBio
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
        this.tvNombreArtObra = tvNombreArtObra;
        this.tvTituloObra = tvTituloObra;
        this.tvVerBio = tvVerBio;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind; a null Obra is
     * allowed.
     */
    public abstract void setObra(@Nullable Obra Obra);
    @Nullable
    public Obra getObra() {
        return mObra;
    }

    public abstract void setPosicion(int Posicion);
    public int getPosicion() {
        return mPosicion;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemCatalogoObraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only provides layout parameters and the new
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCatalogoObraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload takes the component as a plain Object; the overloads without it pass the
        // default component.
        return ViewDataBinding.<ItemCatalogoObraBinding>inflateInternal(inflater, R.layout.item_catalogo_obra, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCatalogoObraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCatalogoObraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached anywhere.
        return ViewDataBinding.<ItemCatalogoObraBinding>inflateInternal(inflater, R.layout.item_catalogo_obra, null, false, component);
    }
    public static ItemCatalogoObraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCatalogoObraBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemCatalogoObraBinding)bind(component, view, R.layout.item_catalogo_obra);
    }
}
