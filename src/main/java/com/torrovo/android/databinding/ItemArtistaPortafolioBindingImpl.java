/*
 * Shows a Portafolio in three text views: a title-and-year line built from a string resource, the
 * materials and the dimensions. setPortafolio stores the value, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits and, when either
 * is in 0x3, computes all three strings and then writes them. The constructor calls invalidateAll,
 * so the first pass clears the texts even while portafolio is still null.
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
import com.torrovo.android.model.servicio.Portafolio;

/**
 * Binds a portfolio piece's title and year, materials and dimensions. The image is loaded by the
 * adapter.
 */
public class ItemArtistaPortafolioBindingImpl extends ItemArtistaPortafolioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iVObra has only an id, so it is added here to land at index 4 of the bindings array.
        sViewsWithIds.put(R.id.iVObra, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    public ItemArtistaPortafolioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 to 3 are the bound text views and 4 is iVObra.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArtistaPortafolioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-refresh bit; nothing is lost, since
                // every write uses the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        if (BR.portafolio == variableId) {
            setPortafolio((Portafolio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPortafolio(@Nullable Portafolio Portafolio) {
        this.mPortafolio = Portafolio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.portafolio);
        // requestRebind schedules executeBindings for a later frame, so consecutive setter calls
        // are applied in one pass.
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
        Portafolio portafolio = mPortafolio;
        String tituloAnio = null;
        String portafolioPrtMateriales = null;
        String portafolioPrtDimensiones = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null portafolio leaves all three strings null, so each text view is set to
                // null and the previous piece's data does not remain.
                if (portafolio != null) {
                    // read @string/formato_cadenacoma(portafolio.prtTitulo, portafolio.prtAnio)
                    tituloAnio = mboundView1.getResources().getString(R.string.formato_cadenacoma, portafolio.prtTitulo, portafolio.prtAnio);
                    // read portafolio.prtMateriales
                    portafolioPrtMateriales = portafolio.prtMateriales;
                    // read portafolio.prtDimensiones
                    portafolioPrtDimensiones = portafolio.prtDimensiones;
                }
        }
        // Uses the same mask as the read above: the strings are computed first and written
        // afterwards, in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, tituloAnio);
            TextViewBindingAdapter.setText(this.mboundView2, portafolioPrtMateriales);
            TextViewBindingAdapter.setText(this.mboundView3, portafolioPrtDimensiones);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): portafolio
        flag 1 (0x2L): null
    flag mapping end*/
}
