/*
 * Fills one lot row from a Lote, an index and a click listener. Each setter stores its value, sets
 * its own dirty bit (lote 0x1, posicion 0x2, clickListener 0x4) and requests a rebind, while
 * invalidateAll sets 0x8 to force every group. executeBindings takes the bits and computes all
 * text for the lot before touching any view. It then applies three independent groups: listeners,
 * index tags, and the lot text with the buyer line's visibility. A change to posicion alone
 * therefore rewrites only the tags, not the texts.
 */
package com.torrovo.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torrovo.android.BR;
import com.torrovo.android.R;
import com.torrovo.android.model.servicio.Lote;

/**
 * Binds a lot's count, main work and materials, and its buyer once bought. The heart and the buyer
 * link take posicion as their tag and send clicks to clickListener.
 */
public class ItemArtistaObraBindingImpl extends ItemArtistaObraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iVObra has an id but no binding expression, so it is registered here at index 6 to be
        // picked up by mapBindings along with the six bound views at 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iVObra, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;

    public ItemArtistaObraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, as the casts below take them: 0 is the root LinearLayout, 1, 3 and 4 are
        // the text views, 2 is iVFav, 5 is tvPerfilComprador and 6 is iVObra.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArtistaObraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the marker tags left by mapBindings, so no layout marker remains on the views
        // before executeBindings writes its own tags.
        this.iVFav.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPerfilComprador.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the full-refresh bit 0x8, which matches
        // every mask, so the first pass runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.lote == variableId) {
            setLote((Lote) variable);
        }
        else if (BR.posicion == variableId) {
            // (int) on an Object unboxes an Integer; a null or non-Integer value throws instead of
            // returning false.
            setPosicion((int) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // An unknown variable id leaves every field untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLote(@Nullable Lote Lote) {
        this.mLote = Lote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lote);
        super.requestRebind();
    }
    public void setPosicion(int Posicion) {
        this.mPosicion = Posicion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.posicion);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Lote lote = mLote;
        int posicion = mPosicion;
        View.OnClickListener clickListener = mClickListener;
        String loteObtenerNumeroObras = null;
        String loteObtenerObraPrincipal = null;
        String loteObtenerMaterialesObraPrincipal = null;
        String compradorTexto = null;
        int loteCompradoViewVISIBLEViewGONE = View.GONE;

        // 0x9 means lote or full refresh. With a null lote, the three texts stay null,
        // compradorTexto stays null and the buyer line stays GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                if (lote != null) {
                    // read lote.obtenerNumeroObras()
                    loteObtenerNumeroObras = lote.obtenerNumeroObras();
                    // read lote.obtenerObraPrincipal()
                    loteObtenerObraPrincipal = lote.obtenerObraPrincipal();
                    // read lote.obtenerMaterialesObraPrincipal()
                    loteObtenerMaterialesObraPrincipal = lote.obtenerMaterialesObraPrincipal();
                    // read lote.comprado() ? @string/catalogo_formato_comprador(lote.comprador) : null
                    if (lote.comprado()) {
                        // Reads the format from the buyer view's resources with lote.comprador as
                        // the argument; only a bought lot makes the line VISIBLE, and any other
                        // lot hides it.
                        compradorTexto = tvPerfilComprador.getResources().getString(R.string.catalogo_formato_comprador, lote.comprador);
                        loteCompradoViewVISIBLEViewGONE = View.VISIBLE;
                    }
                }
        }
        // 0xc means clickListener or full refresh; both clickable views get the same listener,
        // including null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.iVFav.setOnClickListener(clickListener);
            this.tvPerfilComprador.setOnClickListener(clickListener);
        }
        // 0xa means posicion or full refresh. For example, setPosicion(3) alone leaves 0x2, which
        // fails 0x9 and 0xc but passes 0xa, so only the two tags become 3.
        if ((dirtyFlags & 0xaL) != 0) {
            // The adapter reads the lot index back from the tag.
            this.iVFav.setTag(posicion);
            this.tvPerfilComprador.setTag(posicion);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, loteObtenerNumeroObras);
            TextViewBindingAdapter.setText(this.mboundView3, loteObtenerObraPrincipal);
            TextViewBindingAdapter.setText(this.mboundView4, loteObtenerMaterialesObraPrincipal);
            // The buyer text and its visibility are written together in the lot group, so a new
            // lot that is not bought gets its buyer text cleared and its line hidden in the same
            // pass.
            TextViewBindingAdapter.setText(this.tvPerfilComprador, compradorTexto);
            this.tvPerfilComprador.setVisibility(loteCompradoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lote
        flag 1 (0x2L): posicion
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
