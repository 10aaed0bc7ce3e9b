/*
 * Declares the views and bindable variables of the lot row and inflates R.layout.item_artista_obra
 * through the data binding library, which returns the concrete subclass that holds the setters'
 * logic. The three setters are abstract here. Callers set lote, posicion and clickListener on the
 * returned object, and the views update on the next binding pass.
 */
package com.torrovo.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrovo.android.R;
import com.torrovo.android.model.servicio.Lote;

/**
 * Binding for item_artista_obra: one lot of the artist, with its favourite icon and, once bought,
 * the link to its buyer. Both carry the lot index as their tag.
 */
public abstract class ItemArtistaObraBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iVFav;
    @NonNull
    public final ImageView iVObra;
    @NonNull
    public final AppCompatTextView tvPerfilComprador;
    /**
     * Read by the subclass's executeBindings; it is changed through setLote so that the matching
     * dirty bit is raised.
     */
    @Bindable
    protected Lote mLote;
    @Bindable
    protected int mPosicion;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The three views arrive already found by the subclass from the inflated layout;
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    protected ItemArtistaObraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iVFav
        , ImageView iVObra
        , AppCompatTextView tvPerfilComprador
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iVFav = iVFav;
        this.iVObra = iVObra;
        this.tvPerfilComprador = tvPerfilComprador;
    }

    public abstract void setLote(@Nullable Lote Lote);
    public abstract void setPosicion(int Posicion);
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @NonNull
    public static ItemArtistaObraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the given component, or the default one from the other overload, to inflateInternal
     * together with this row's layout id.
     */
    @NonNull
    @Deprecated
    public static ItemArtistaObraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArtistaObraBinding>inflateInternal(inflater, R.layout.item_artista_obra, root, attachToRoot, component);
    }
}
