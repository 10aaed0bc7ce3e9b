/*
 * Binds one catalog item layout to seven variables. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose inputs changed. Bits above 0x80 record which branch of each
 * conditional expression is live, so a pass loads only the string, color or drawable it will use.
 * Three clickable views share callbacks that forward to whichever listener is current when the
 * click happens. Construction ends with invalidateAll so the first pass binds everything.
 */
package com.torrovo.android.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torrovo.android.BR;
import com.torrovo.android.R;

public class ItemCatalogoBindingImpl   extends ItemCatalogoBinding   implements com.torrovo.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 9 to 12 of the bindings array to views that have ids but no binding expressions;
     * mapBindings locates slots 0 to 8 by itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.barraProgresoFondo, 11);
        sViewsWithIds.put(R.id.contenedorResumenObras, 12);
    }
    /**
     * Views without ids, reachable only through these fields; executeBindings writes text into 1,
     * 2 and 6 and visibility into 4.
     */
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final RelativeLayout mboundView4;
    private final AppCompatTextView mboundView6;
    /**
     * Created once with source ids 3, 2 and 1. They are attached only on a full rebind and route
     * clicks into _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array, indexes 0 to 12, which the
     * private constructor unpacks.
     */
    public ItemCatalogoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCatalogoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (me.relex.circleindicator.CircleIndicator) bindings[10]
            , (android.support.v4.view.ViewPager) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Releases the tags once the views are found; executeBindings later stores posicion in the
        // tags of iVFav, tVBio and tVVerMas.
        this.botonAdquirir.setTag(null);
        this.iVFav.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tVBio.setTag(null);
        this.tVVerMas.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.torrovo.android.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.torrovo.android.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.torrovo.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the single bit 0x80 and requests
        // the first pass. Every mask built from the variable bits includes 0x80, so that pass
        // applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Tries each variable id in turn and returns false for an id this layout does not own. A
        // value of the wrong type throws ClassCastException. Null for comprable, posicion,
        // modoCompra or esMiCompra throws NullPointerException when unboxed.
        boolean variableSet = true;
        if (BR.comprable == variableId) {
            setComprable((boolean) variable);
        }
        else if (BR.posicion == variableId) {
            setPosicion((java.lang.Integer) variable);
        }
        else if (BR.modoCompra == variableId) {
            setModoCompra((boolean) variable);
        }
        else if (BR.esMiCompra == variableId) {
            setEsMiCompra((boolean) variable);
        }
        else if (BR.lote == variableId) {
            setLote((com.torrovo.android.model.servicio.Lote) variable);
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

    @Override
    public void setComprable(boolean Comprable) {
        // Every setter stores its value, ORs its bit under the lock, notifies observers and
        // requests a rebind. Bits accumulate until executeBindings clears them, so one pass can
        // apply several setters.
        this.mComprable = Comprable;
        synchronized(this) {
            // Bit 0x1 reaches only the button text, through masks 0xc9 and 0xc1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comprable);
        super.requestRebind();
    }
    @Override
    public void setPosicion(int Posicion) {
        this.mPosicion = Posicion;
        synchronized(this) {
            // Bit 0x2 only retags iVFav, tVBio and tVVerMas (mask 0x82).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.posicion);
        super.requestRebind();
    }
    @Override
    public void setModoCompra(boolean ModoCompra) {
        this.mModoCompra = ModoCompra;
        synchronized(this) {
            // Bit 0x4 reaches only the visibility of mboundView4 (mask 0xc4).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modoCompra);
        super.requestRebind();
    }
    @Override
    public void setEsMiCompra(boolean EsMiCompra) {
        this.mEsMiCompra = EsMiCompra;
        synchronized(this) {
            // Bit 0x8 reaches only the button background, through masks 0xc9 and 0xc8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.esMiCompra);
        super.requestRebind();
    }
    @Override
    public void setLote(@Nullable com.torrovo.android.model.servicio.Lote Lote) {
        this.mLote = Lote;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.lote);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No view update tests bit 0x20. The callbacks read mClickListener at click time, so a
            // new listener works without rebinding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setComprado(@Nullable java.lang.String Comprado) {
        this.mComprado = Comprado;
        synchronized(this) {
            // Bit 0x40 is in every mask that depends on whether comprado is null: button text,
            // color, background and the visibility of mboundView4.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.comprado);
        super.requestRebind();
    }

    /**
     * The binding registers no observable fields, so there is no field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock, so a setter called during this pass
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean comprable = mComprable;
        int posicion = mPosicion;
        boolean modoCompra = mModoCompra;
        java.lang.String loteObtenerArtista = null;
        boolean modoCompra_0 = false;
        boolean esMiCompra = mEsMiCompra;
        java.lang.String lotePrecio = null;
        com.torrovo.android.model.servicio.Lote lote = mLote;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String loteObtenerNumeroObras = null;
        boolean compradoJavaLangObjectNull = false;
        java.lang.String textoPrecio = null;
        java.lang.String comprado = mComprado;
        int modoCompraVisibilityGone = 0;
        java.lang.String textoComprador = null;
        int colorTextoBoton = 0;
        java.lang.String textoAccionCompra = null;
        boolean modoCompraCompradoJavaLangObjectNull = false;
        Drawable fondoBoton = null;
        java.lang.String textoBoton = null;

        // Records the live branch of modoCompra: 0x8000 for true, 0x4000 for false. The false
        // branch later needs comprado != null to decide visibility.
        if ((dirtyFlags & 0xc4L) != 0) {
            if((dirtyFlags & 0xc4L) != 0) {
                if(modoCompra) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read modoCompra
                modoCompra_0 = modoCompra;
        }
        // With a null lote all three values stay null, and the price string is still formatted
        // with null as its argument.
        if ((dirtyFlags & 0x90L) != 0) {



                if (lote != null) {
                    // read lote.lotePrecio
                    lotePrecio = lote.lotePrecio;
                    // read lote.obtenerArtista()
                    loteObtenerArtista = lote.obtenerArtista();
                    // read lote.obtenerNumeroObras()
                    loteObtenerNumeroObras = lote.obtenerNumeroObras();
                }


                // read @{String.format(@string/catalogo_formato_tokens, lote.lotePrecio)}
                textoPrecio = mboundView2.getResources().getString(R.string.catalogo_formato_tokens, lotePrecio);
        }
        // Runs when comprable, esMiCompra, comprado or a full rebind is dirty. For each expression
        // whose inputs changed, it marks the live branch: 0x200/0x100 for text color,
        // 0x2000/0x1000 for background, 0x80000/0x40000 for text.
        if ((dirtyFlags & 0xc9L) != 0) {


                // read (comprado != null)
                compradoJavaLangObjectNull = (comprado) != (null);
            if((dirtyFlags & 0xc0L) != 0) {
                if(compradoJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: only setEsMiCompra was called, so the dirty bits are 0x8 and 0x8 & 0xc8 is
            // nonzero. If comprado is set, 0x2000 is added and the background drawable is rebuilt
            // below. If not, 0x1000 leads to the plain border.
            if((dirtyFlags & 0xc8L) != 0) {
                if(compradoJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(compradoJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        if((dirtyFlags & 0xc0L) != 0) {

                // read (comprado != null) ? @color/colorPrimary : @color/colorPrimaryDark
                colorTextoBoton = ((compradoJavaLangObjectNull) ? (getColorFromResource(botonAdquirir, R.color.colorPrimary)) : (getColorFromResource(botonAdquirir, R.color.colorPrimaryDark)));
        }
        }
        // Repeats the null test for the false branch of modoCompra. Example: only
        // setModoCompra(false) gives dirty 0x4, which sets 0x4000 above. Because 0x4 & 0xc9 is
        // zero, the earlier comprado check was skipped, so comprado != null is first computed here
        // for the visibility below.
        if ((dirtyFlags & 0x4000L) != 0) {


                // read (comprado != null)
                compradoJavaLangObjectNull = (comprado) != (null);
            if((dirtyFlags & 0xc0L) != 0) {
                if(compradoJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc8L) != 0) {
                if(compradoJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(compradoJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // mboundView4 is visible when modoCompra is true or comprado is set. For example,
        // modoCompra false with comprado null gives View.GONE.
        if ((dirtyFlags & 0xc4L) != 0) {


                // read modoCompra ? true : (comprado != null)
                modoCompraCompradoJavaLangObjectNull = ((modoCompra_0) ? (true) : (compradoJavaLangObjectNull));
            if((dirtyFlags & 0xc4L) != 0) {
                if(modoCompraCompradoJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read (modoCompra ? true : (comprado != null)) ? View.VISIBLE : View.GONE
                modoCompraVisibilityGone = ((modoCompraCompradoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The comprable strings are loaded only when the button shows the action text, that is,
        // when comprado is null.
        if ((dirtyFlags & 0x40000L) != 0) {



                if((dirtyFlags & 0x40000L) != 0) {
                    if(comprable) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read comprable ? @string/catalogo_accion_adquirir : @string/catalogo_accion_nocomprable
                textoAccionCompra = ((comprable) ? (botonAdquirir.getResources().getString(R.string.catalogo_accion_adquirir)) : (botonAdquirir.getResources().getString(R.string.catalogo_accion_nocomprable)));
        }
        if ((dirtyFlags & 0x80000L) != 0) {


                // read @{String.format(@string/catalogo_formato_comprador, comprado)}
                textoComprador = botonAdquirir.getResources().getString(R.string.catalogo_formato_comprador, comprado);
        }
        // Runs only when comprado is set. It must come before the next step, which keeps this
        // fondoBoton.
        if ((dirtyFlags & 0x2000L) != 0) {



                if((dirtyFlags & 0x2000L) != 0) {
                    if(esMiCompra) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read esMiCompra ? @drawable/fondo_botonborde_adquirido : @drawable/fondo_botonborde_nodisponible
                fondoBoton = ((esMiCompra) ? (AppCompatResources.getDrawable(botonAdquirir.getContext(), R.drawable.fondo_botonborde_adquirido)) : (AppCompatResources.getDrawable(botonAdquirir.getContext(), R.drawable.fondo_botonborde_nodisponible)));
        }
        // When comprado is null the plain border drawable replaces fondoBoton. When comprado is
        // set, the drawable chosen by esMiCompra is kept.
        if ((dirtyFlags & 0xc8L) != 0) {


                // read (comprado != null) ? purchase state background : @drawable/fondo_botonborde
                fondoBoton = ((compradoJavaLangObjectNull) ? (fondoBoton) : (AppCompatResources.getDrawable(botonAdquirir.getContext(), R.drawable.fondo_botonborde)));
        }
        // Uses the one string prepared in this pass; the other stays null.
        if ((dirtyFlags & 0xc1L) != 0) {


                // read (comprado != null) ? buyer text : purchase action text
                textoBoton = ((compradoJavaLangObjectNull) ? (textoComprador) : (textoAccionCompra));
        }
        // Views are written only after all values are resolved, each under the same mask that
        // produced its value.
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.botonAdquirir, fondoBoton);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.botonAdquirir, textoBoton);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.botonAdquirir.setTextColor(colorTextoBoton);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.iVFav.setOnClickListener(mCallback9);
            this.tVBio.setOnClickListener(mCallback10);
            this.tVVerMas.setOnClickListener(mCallback11);
        }
        // Example: setPosicion(4) alone gives dirty 0x2, so this is the only view update that
        // runs, and all three views get tag 4.
        if ((dirtyFlags & 0x82L) != 0) {

            this.iVFav.setTag(posicion);
            this.tVBio.setTag(posicion);
            this.tVVerMas.setTag(posicion);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loteObtenerNumeroObras);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textoPrecio);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, loteObtenerArtista);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView4.setVisibility(modoCompraVisibilityGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id (1 iVFav, 2 tVBio, 3 tVVerMas) forwards the clicked view to the current
        // listener. The click is ignored when the listener is null, and any other id does nothing.
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comprable
        flag 1 (0x2L): posicion
        flag 2 (0x4L): modoCompra
        flag 3 (0x8L): esMiCompra
        flag 4 (0x10L): lote
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): comprado
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): text color, comprado == null
        flag 9 (0x200L): text color, comprado != null
        flag 10 (0x400L): background, !esMiCompra
        flag 11 (0x800L): background, esMiCompra
        flag 12 (0x1000L): background, comprado == null
        flag 13 (0x2000L): background, comprado != null
        flag 14 (0x4000L): !modoCompra
        flag 15 (0x8000L): modoCompra
        flag 16 (0x10000L): summary hidden
        flag 17 (0x20000L): summary visible
        flag 18 (0x40000L): text, comprado == null
        flag 19 (0x80000L): text, comprado != null
        flag 20 (0x100000L): !comprable
        flag 21 (0x200000L): comprable
    flag mapping end*/
}
