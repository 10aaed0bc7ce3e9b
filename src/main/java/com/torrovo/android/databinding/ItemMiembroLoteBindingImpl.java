/*
 * Fills a member's lot row from a Lote, an index and a click listener, following the same
 * dirty-bit scheme as the other rows: setLote sets 0x1, setPosicion 0x2, setClickListener 0x4 and
 * invalidateAll 0x8. executeBindings takes and clears the bits and reads the lot's count, main
 * work and artist when lote or full refresh is marked. It then independently applies the shared
 * listener, the index tags and the three texts. The pager and indicator are only located here,
 * never written.
 */
package com.torrovo.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torrovo.android.BR;
import com.torrovo.android.R;
import com.torrovo.android.model.servicio.Lote;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binds a member's lot: count, main work and artist. The bio and "ver más" links take posicion as
 * their tag and send clicks to clickListener. The gallery is filled by the adapter.
 */
public class ItemMiembroLoteBindingImpl extends ItemMiembroLoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pager and indicator have ids but no binding expressions, so they are listed here to be
        // found at indices 6 and 7.
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.indicator, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMiembroLoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout, 1 to 5 are the text views, and 6 and 7 are the
        // pager and indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMiembroLoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleIndicator) bindings[7]
            , (ViewPager) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags left by mapBindings, so no layout marker remains on the views
        // before executeBindings writes its own tags.
        this.tvNombreArtObra.setTag(null);
        this.tvNumObra.setTag(null);
        this.tvTituloObra.setTag(null);
        this.tvVerBio.setTag(null);
        this.tvVerMas.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x8 matches all three masks 0x9, 0xc and 0xa, so one pass
                // after construction writes every view.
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
            // Unboxing: a null or non-Integer value throws instead of the method returning false.
            setPosicion((int) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same lote again still marks it dirty; there is no equality check, so the texts
     * are recomputed.
     */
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
        String loteObtenerArtista = null;

        // 0x9 means lote or full refresh; with a null lote all three strings stay null and the
        // texts are cleared.
        if ((dirtyFlags & 0x9L) != 0) {
                if (lote != null) {
                    // read lote.obtenerNumeroObras()
                    loteObtenerNumeroObras = lote.obtenerNumeroObras();
                    // read lote.obtenerObraPrincipal()
                    loteObtenerObraPrincipal = lote.obtenerObraPrincipal();
                    // read lote.obtenerArtista()
                    loteObtenerArtista = lote.obtenerArtista();
                }
        }
        // 0xc means clickListener or full refresh; both links receive the same listener, including
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvVerBio.setOnClickListener(clickListener);
            this.tvVerMas.setOnClickListener(clickListener);
        }
        // 0xa means posicion or full refresh. For example, setPosicion(5) and setClickListener(l)
        // together give 0x6, so the listener and tag groups run but the texts are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // The adapter reads the lot index back from the tag.
            this.tvVerBio.setTag(posicion);
            this.tvVerMas.setTag(posicion);
        }
        // The writes happen after every value has been read, so a pass with lote dirty updates all
        // three texts together.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvNombreArtObra, loteObtenerArtista);
            TextViewBindingAdapter.setText(this.tvNumObra, loteObtenerNumeroObras);
            TextViewBindingAdapter.setText(this.tvTituloObra, loteObtenerObraPrincipal);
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
