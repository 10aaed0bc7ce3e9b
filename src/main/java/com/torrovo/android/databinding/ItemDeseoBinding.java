/*
 * Base type for a wish-list item binding. It exposes five laid-out views as public final fields
 * and holds eight bindable values: a DeseoModel, a position, a comprado string, four boolean flags
 * and a click listener. Each value is set through an abstract setter that a subclass implements
 * and is read back through a plain getter. Static inflate and bind methods create an instance for
 * R.layout.item_deseo or attach one to an existing view, using the default component unless one is
 * passed.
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
import android.widget.Button;
import android.widget.ImageView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.torrovo.android.R;
import com.torrovo.android.model.DeseoModel;

public abstract class ItemDeseoBinding extends ViewDataBinding {

    @NonNull
    public final RoundCornerProgressBar barraProgresoFondo;
    @NonNull
    public final Button botonAdquirir;
    @NonNull
    public final ImageView iVFav;
    @NonNull
    public final ImageView iVObra;
    @NonNull
    public final ImageView ivIconoArrastrar;
    /**
     * Like every bindable value here, this is written only by the subclass setter, and the getter
     * returns it without a rebind.
     */
    @Bindable
    protected DeseoModel mDeseo;
    @Bindable
    protected int mPosicion;
    /**
     * comprado is held as a nullable String here, not as a boolean.
     */
    @Bindable
    protected String mComprado;
    /**
     * The four boolean values are false until their setters are called.
     */
    @Bindable
    protected boolean mEditando;
    @Bindable
    protected boolean mModoCompra;
    @Bindable
    protected boolean mComprable;
    @Bindable
    protected boolean mEsMiCompra;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The subclass must pass the views in this order; the parameter order, not the types, decides
     * which field gets which view.
     */
    protected ItemDeseoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundCornerProgressBar barraProgresoFondo
        , Button botonAdquirir
        , ImageView iVFav
        , ImageView iVObra
        , ImageView ivIconoArrastrar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraProgresoFondo = barraProgresoFondo;
        this.botonAdquirir = botonAdquirir;
        this.iVFav = iVFav;
        this.iVObra = iVObra;
        this.ivIconoArrastrar = ivIconoArrastrar;
    }

    /**
     * A null DeseoModel is allowed by the annotation.
     */
    public abstract void setDeseo(@Nullable DeseoModel Deseo);
    @Nullable
    public DeseoModel getDeseo() {
        return mDeseo;
    }

    public abstract void setPosicion(int Posicion);
    public int getPosicion() {
        return mPosicion;
    }

    /**
     * Takes text, so a null value is permitted.
     */
    public abstract void setComprado(@Nullable String Comprado);
    @Nullable
    public String getComprado() {
        return mComprado;
    }

    public abstract void setEditando(boolean Editando);
    public boolean getEditando() {
        return mEditando;
    }

    public abstract void setModoCompra(boolean ModoCompra);
    public boolean getModoCompra() {
        return mModoCompra;
    }

    public abstract void setComprable(boolean Comprable);
    public boolean getComprable() {
        return mComprable;
    }

    public abstract void setEsMiCompra(boolean EsMiCompra);
    public boolean getEsMiCompra() {
        return mEsMiCompra;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemDeseoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeseoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload takes the component as a plain Object.
        return ViewDataBinding.<ItemDeseoBinding>inflateInternal(inflater, R.layout.item_deseo, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDeseoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeseoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemDeseoBinding>inflateInternal(inflater, R.layout.item_deseo, null, false, component);
    }
    public static ItemDeseoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeseoBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already-inflated view of this layout instead of inflating a new one.
        return (ItemDeseoBinding)bind(component, view, R.layout.item_deseo);
    }
}
