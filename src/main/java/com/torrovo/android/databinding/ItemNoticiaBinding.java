/*
 * Declares the binding for the item_noticia layout. It exposes five views as final fields and
 * holds three bindable values: a click listener, a position and a with-video flag. The setters are
 * abstract and the getters return the protected fields, which the concrete binding writes before
 * it schedules a rebind. Static inflate and bind methods produce the binding for
 * R.layout.item_noticia, and the shorter overloads pass DataBindingUtil.getDefaultComponent() as
 * the binding component.
 */
package com.torrovo.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemNoticiaBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected android.view.View.OnClickListener mClickListener;
    @android.databinding.Bindable
    protected boolean mConVideo;
    @android.databinding.Bindable
    protected int mPosicion;
    public final android.widget.ImageView iVNot;
    public final android.widget.RelativeLayout rLMedia;
    public final android.widget.TextView tVDescrip;
    public final android.widget.TextView tVTitulo;
    public final android.widget.TextView tVVerBio;
    /**
     * The views arrive already found in the inflated tree; the fields are final, so they point to
     * the same instances for the binding's whole life.
     */
    protected ItemNoticiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iVNot, android.widget.RelativeLayout rLMedia, android.widget.TextView tVDescrip
        , android.widget.TextView tVTitulo, android.widget.TextView tVVerBio
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iVNot = iVNot;
        this.rLMedia = rLMedia;
        this.tVDescrip = tVDescrip;
        this.tVTitulo = tVTitulo;
        this.tVVerBio = tVVerBio;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Because mPosicion is a primitive int, getPosicion returns 0 until a position is set.
     */
    public abstract void setPosicion(int Posicion);
    public int getPosicion() {
        return mPosicion;
    }
    /**
     * Because mConVideo is a primitive boolean, getConVideo returns false until the flag is set.
     */
    public abstract void setConVideo(boolean ConVideo);
    public boolean getConVideo() {
        return mConVideo;
    }
    @NonNull
    public static ItemNoticiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNoticiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (ItemNoticiaBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.item_noticia, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNoticiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNoticiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the layout is created detached and no parent layout
        // parameters are applied.
        return (ItemNoticiaBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.item_noticia, null, false, bindingComponent);
    }
    public static ItemNoticiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoticiaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from item_noticia; the layout id tells ViewDataBinding which
        // binding type to produce.
        return (ItemNoticiaBinding)bind(bindingComponent, view, com.torrovo.android.R.layout.item_noticia);
    }
}
