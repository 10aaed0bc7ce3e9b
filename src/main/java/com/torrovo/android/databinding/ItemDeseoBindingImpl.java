/*
 * Binds one wish-list item row to its variables. Each setter stores a value, sets one bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits and
 * rewrites only the views whose inputs changed. Bits 0 to 7 stand for the eight variables, and bit
 * 8 (0x100) means a full rebind and is part of every variable-based mask. Higher bits are set
 * inside executeBindings itself to record which branch of a conditional expression was taken, so
 * the values that branch needs are read only then. Clicks on iVFav go through one callback that
 * forwards to whatever clickListener is current.
 */
package com.torrovo.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrovo.android.BR;
import com.torrovo.android.R;

public class ItemDeseoBindingImpl extends ItemDeseoBinding implements com.torrovo.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iVObra, 10);
        sViewsWithIds.put(R.id.barraProgresoFondo, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Starts with all 64 bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ItemDeseoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 12 bound views; mapBindings walks the root view and returns them in an
        // array indexed the way the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDeseoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, which leaves
        // iVFav's tag free to carry the item position later.
        this.botonAdquirir.setTag(null);
        this.iVFav.setTag(null);
        this.ivIconoArrastrar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.torrovo.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // mCallback8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops individual bits, since 0x100 alone already
                // matches every variable-based mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether a variable bit or the full-rebind bit, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave all state unchanged and return false; a null passed for a boolean or
        // int variable fails when it is unboxed.
        boolean variableSet = true;
        if (BR.comprable == variableId) {
            setComprable((boolean) variable);
        }
        else if (BR.editando == variableId) {
            setEditando((boolean) variable);
        }
        else if (BR.deseo == variableId) {
            setDeseo((com.torrovo.android.model.DeseoModel) variable);
        }
        else if (BR.posicion == variableId) {
            setPosicion((int) variable);
        }
        else if (BR.modoCompra == variableId) {
            setModoCompra((boolean) variable);
        }
        else if (BR.esMiCompra == variableId) {
            setEsMiCompra((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.comprado == variableId) {
            setComprado((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its own bit under the lock, notify
     * observers of the property, then schedule a rebind; views change only when executeBindings
     * runs.
     */
    public void setComprable(boolean Comprable) {
        this.mComprable = Comprable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comprable);
        super.requestRebind();
    }
    public void setEditando(boolean Editando) {
        this.mEditando = Editando;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editando);
        super.requestRebind();
    }
    public void setDeseo(@Nullable com.torrovo.android.model.DeseoModel Deseo) {
        this.mDeseo = Deseo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deseo);
        super.requestRebind();
    }
    public void setPosicion(int Posicion) {
        this.mPosicion = Posicion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.posicion);
        super.requestRebind();
    }
    public void setModoCompra(boolean ModoCompra) {
        this.mModoCompra = ModoCompra;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.modoCompra);
        super.requestRebind();
    }
    public void setEsMiCompra(boolean EsMiCompra) {
        this.mEsMiCompra = EsMiCompra;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.esMiCompra);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in no mask of executeBindings, because the click callback reads mClickListener
     * at click time, so a new listener takes effect without rewriting any view.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setComprado(@Nullable java.lang.String Comprado) {
        this.mComprado = Comprado;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.comprado);
        super.requestRebind();
    }

    /**
     * The local field count passed up is 0, so no observable field is registered and there is
     * never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the same lock means a setter running during this
        // pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean comprable = mComprable;
        boolean editando = mEditando;
        com.torrovo.android.model.DeseoModel deseo = mDeseo;
        int posicion = mPosicion;
        boolean modoCompra = mModoCompra;
        boolean esMiCompra = mEsMiCompra;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String comprado = mComprado;
        java.lang.String precioDeseo = null;
        java.lang.String obtenerTituloAnio = null;
        java.lang.String artistaDes = null;
        java.lang.String deseoObtenerNumeroObras = null;
        int editandoViewVISIBLEViewGONE = 0;
        boolean compradoJavaLangObjectNull = false;
        int compradoBotonadquirirAndroidColorColorPrimary = 0;
        boolean modoCompraCompradoJavaLangObjectNull = false;
        java.lang.String textoAccionCompra = null;
        boolean editandoNegado = false;
        android.graphics.drawable.Drawable esMiCompraBotonadquirirDrawable = null;
        int modoCompraMboundView7Visibility = 0;
        android.graphics.drawable.Drawable botonAdquirirFondo = null;
        java.lang.String botonAdquirirTexto = null;

        // 0x102 is editando or a full rebind; mboundView1 and ivIconoArrastrar are VISIBLE while
        // editing and GONE otherwise.
        if ((dirtyFlags & 0x102L) != 0) {
            if((dirtyFlags & 0x102L) != 0) {
                if(editando) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // read editando ? View.VISIBLE : View.GONE
            editandoViewVISIBLEViewGONE = ((editando) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When deseo is null the four strings stay null, so the four text views receive null
        // instead of keeping their old text.
        if ((dirtyFlags & 0x104L) != 0) {



                if (deseo != null) {
                    // read deseo.precioDes
                    precioDeseo = deseo.getPrecioDes();
                    // read deseo.obtenerTituloAnio()
                    obtenerTituloAnio = deseo.obtenerTituloAnio();
                    // read deseo.artistaDes
                    artistaDes = deseo.getArtistaDes();
                    // read deseo.obtenerNumeroObras()
                    deseoObtenerNumeroObras = deseo.obtenerNumeroObras();
                }
        }
        // 0x192 covers every input of mboundView7's visibility; with modoCompra false, bit 0x80000
        // is set so that comprado != null is evaluated further down even when comprado itself did
        // not change.
        if ((dirtyFlags & 0x192L) != 0) {
            if(modoCompra) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        // 0x1a1 holds comprable, esMiCompra, comprado and the full-rebind bit, the inputs of
        // botonAdquirir; each nested block records which branch of comprado != null its value
        // needs. For example, with comprado null and only comprable dirty, only mask 0x181 matches
        // and bit 0x200000 is set, sending the text through the comprable strings.
        if ((dirtyFlags & 0x1a1L) != 0) {
            // read comprado != null
            compradoJavaLangObjectNull = (comprado) != (null);
            if((dirtyFlags & 0x180L) != 0) {
                if(compradoJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1a0L) != 0) {
                if(compradoJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x181L) != 0) {
                if(compradoJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // The text colour is colorPrimary when comprado is set and colorPrimaryDark when it is
            // null, and it is recomputed only when comprado changed or on a full rebind.
            if ((dirtyFlags & 0x180L) != 0) {
                // read comprado != null ? @color/colorPrimary : @color/colorPrimaryDark
                compradoBotonadquirirAndroidColorColorPrimary = getColorFromResource(botonAdquirir, (compradoJavaLangObjectNull) ? (R.color.colorPrimary) : (R.color.colorPrimaryDark));
            }
        }
        // Reached when modoCompra is false; it repeats the null check so the result is available
        // even when the block above was skipped, for example when only editando changed.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read comprado != null
            compradoJavaLangObjectNull = (comprado) != (null);
            if((dirtyFlags & 0x180L) != 0) {
                if(compradoJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1a0L) != 0) {
                if(compradoJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x181L) != 0) {
                if(compradoJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // With modoCompra true the result is true and compradoJavaLangObjectNull is not consulted;
        // bit 0x400 then asks for !editando to be read.
        if ((dirtyFlags & 0x192L) != 0) {
            // read modoCompra ? true : comprado != null
            modoCompraCompradoJavaLangObjectNull = ((modoCompra) ? (true) : (compradoJavaLangObjectNull));
            if((dirtyFlags & 0x192L) != 0) {
                if(modoCompraCompradoJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Only reached with comprado null (bit 0x200000), so a string resource is loaded only when
        // it will be shown: catalogo_accion_adquirir when comprable is true,
        // catalogo_accion_nocomprable otherwise.
        if ((dirtyFlags & 0x200000L) != 0) {
            if((dirtyFlags & 0x200000L) != 0) {
                if(comprable) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // read comprable ? @string/catalogo_accion_adquirir : @string/catalogo_accion_nocomprable
            textoAccionCompra = ((comprable) ? (botonAdquirir.getResources().getString(R.string.catalogo_accion_adquirir)) : (botonAdquirir.getResources().getString(R.string.catalogo_accion_nocomprable)));
        }
        // Read only when modoCompra is true or comprado is set; otherwise editandoNegado keeps
        // false, which the visibility would ignore in that branch anyway.
        if ((dirtyFlags & 0x400L) != 0) {
            if((dirtyFlags & 0x102L) != 0) {
                if(editando) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // read !editando
            editandoNegado = !(editando);
        }
        // Reached only with comprado set (bit 0x40000), so a drawable is loaded only when it
        // becomes the button background: fondo_botonborde_adquirido when esMiCompra is true,
        // fondo_botonborde_nodisponible otherwise.
        if ((dirtyFlags & 0x40000L) != 0) {
            if((dirtyFlags & 0x40000L) != 0) {
                if(esMiCompra) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read esMiCompra ? @drawable/fondo_botonborde_adquirido : @drawable/fondo_botonborde_nodisponible
            esMiCompraBotonadquirirDrawable = (esMiCompra) ? (android.support.v7.content.res.AppCompatResources.getDrawable(botonAdquirir.getContext(), R.drawable.fondo_botonborde_adquirido)) : (android.support.v7.content.res.AppCompatResources.getDrawable(botonAdquirir.getContext(), R.drawable.fondo_botonborde_nodisponible));
        }
        // mboundView7 is VISIBLE only when modoCompra is true or comprado is set, and editando is
        // false. For example, modoCompra false, comprado "x" and editando false give VISIBLE,
        // while any editing gives GONE.
        if ((dirtyFlags & 0x192L) != 0) {
            // read (modoCompra ? true : comprado != null) ? !editando : false
            boolean mostrarMboundView7 = ((modoCompraCompradoJavaLangObjectNull) ? (editandoNegado) : (false));
            if((dirtyFlags & 0x192L) != 0) {
                if(mostrarMboundView7) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            modoCompraMboundView7Visibility = ((mostrarMboundView7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With comprado null the plain fondo_botonborde is used; otherwise the esMiCompra
        // drawable, so comprado set with esMiCompra true gives fondo_botonborde_adquirido.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // read comprado != null ? (esMiCompra drawable) : @drawable/fondo_botonborde
            botonAdquirirFondo = ((compradoJavaLangObjectNull) ? (esMiCompraBotonadquirirDrawable) : (android.support.v7.content.res.AppCompatResources.getDrawable(botonAdquirir.getContext(), R.drawable.fondo_botonborde)));
        }
        // The button shows the comprado string itself when it is present, else the
        // comprable-dependent action text.
        if ((dirtyFlags & 0x181L) != 0) {
            // read comprado != null ? comprado : (comprable text)
            botonAdquirirTexto = ((compradoJavaLangObjectNull) ? (comprado) : (textoAccionCompra));
        }
        // Each view write below uses the same mask as the value it writes, so a view changes only
        // when one of its inputs or the full-rebind bit was dirty; setPosicion alone (0x8), for
        // instance, touches only iVFav's tag.
        if ((dirtyFlags & 0x1a0L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.botonAdquirir, botonAdquirirFondo);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.botonAdquirir.setTextColor(compradoBotonadquirirAndroidColorColorPrimary);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.botonAdquirir, botonAdquirirTexto);
        }
        // The click callback is attached only on a full rebind; later listener changes need no
        // reattachment because the callback looks up the listener on each click.
        if((dirtyFlags & 0x100L) != 0) {

            this.iVFav.setOnClickListener(mCallback8);
        }
        // The clicked iVFav carries the item position as its tag, so a listener receiving that
        // view can tell which row it belongs to.
        if((dirtyFlags & 0x108L) != 0) {

            this.iVFav.setTag(posicion);
        }
        if((dirtyFlags & 0x102L) != 0) {

            this.ivIconoArrastrar.setVisibility(editandoViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(editandoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deseoObtenerNumeroObras);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, precioDeseo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, artistaDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, obtenerTituloAnio);
        }
        if((dirtyFlags & 0x192L) != 0) {

            this.mboundView7.setVisibility(modoCompraMboundView7Visibility);
        }
    }
    // callbacks
    @android.support.annotation.Nullable
    private final com.torrovo.android.generated.callback.OnClickListener mCallback8;
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        final boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        // mClickListener is copied to a local first, so a concurrent setClickListener cannot
        // change it between the check and the call; with no listener the click is ignored.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): comprable
        flag 1 (0x2L): editando
        flag 2 (0x4L): deseo
        flag 3 (0x8L): posicion
        flag 4 (0x10L): modoCompra
        flag 5 (0x20L): esMiCompra
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): comprado
        flag 8 (0x100L): null
        flag 9 (0x200L): (modoCompra ? true : comprado != null) ? !editando : false
        flag 10 (0x400L): (modoCompra ? true : comprado != null) ? !editando : false
        flag 11 (0x800L): ((modoCompra ? true : comprado != null) ? !editando : false) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): ((modoCompra ? true : comprado != null) ? !editando : false) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): comprado != null ? @color/colorPrimary : @color/colorPrimaryDark
        flag 14 (0x4000L): comprado != null ? @color/colorPrimary : @color/colorPrimaryDark
        flag 15 (0x8000L): esMiCompra ? @drawable/fondo_botonborde_adquirido : @drawable/fondo_botonborde_nodisponible
        flag 16 (0x10000L): esMiCompra ? @drawable/fondo_botonborde_adquirido : @drawable/fondo_botonborde_nodisponible
        flag 17 (0x20000L): comprado != null ? (esMiCompra drawable) : @drawable/fondo_botonborde
        flag 18 (0x40000L): comprado != null ? (esMiCompra drawable) : @drawable/fondo_botonborde
        flag 19 (0x80000L): modoCompra ? true : comprado != null
        flag 20 (0x100000L): modoCompra ? true : comprado != null
        flag 21 (0x200000L): comprado != null ? comprado : (comprable text)
        flag 22 (0x400000L): comprado != null ? comprado : (comprable text)
        flag 23 (0x800000L): editando ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): editando ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): comprable ? @string/catalogo_accion_adquirir : @string/catalogo_accion_nocomprable
        flag 26 (0x4000000L): comprable ? @string/catalogo_accion_adquirir : @string/catalogo_accion_nocomprable
    flag mapping end*/
}
