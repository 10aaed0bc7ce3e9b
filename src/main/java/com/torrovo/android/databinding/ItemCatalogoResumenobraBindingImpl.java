/*
 * Fills a summary row from one Obra. setObra stores it, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under lock, then writes three strings: a string
 * formatted from the formato_cadenacoma resource with the title and year, the materials, and the
 * dimensions. These go into three text views under a LinearLayout root. All four views come from
 * mapBindings by slot, since no view has an id entry.
 */
package com.torrovo.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrovo.android.BR;
import com.torrovo.android.R;
import com.torrovo.android.model.servicio.Obra;

public class ItemCatalogoResumenobraBindingImpl extends ItemCatalogoResumenobraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so this map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemCatalogoResumenobraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: slot 0 is the root and slots 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCatalogoResumenobraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial flag; it falls inside mask 0x3, so the first pass fills all
                // three texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only obra belongs to this layout.
        if (BR.obra == variableId) {
            setObra((Obra) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObra(@Nullable Obra Obra) {
        this.mObra = Obra;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x3, which triggers the full text refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obra);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a concurrent setObra from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Obra obra = mObra;
        String obraObraMateriales = null;
        String obraObraDimensiones = null;
        String obraObraTitulo = null;
        String obraObraAnio = null;
        String stringFormatoCadenaComaMboundView1AndroidStringObraObraTituloObraObraAnio = null;

        // Mask 0x3 is obra (0x1) or initial (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null obra leaves all four strings null.
                if (obra != null) {
                    // read obra.obraMateriales
                    obraObraMateriales = obra.obraMateriales;
                    // read obra.obraDimensiones
                    obraObraDimensiones = obra.obraDimensiones;
                    // read obra.obraTitulo
                    obraObraTitulo = obra.obraTitulo;
                    // read obra.obraAnio
                    obraObraAnio = obra.obraAnio;
                }


                // read @string/formato_cadenacoma
                stringFormatoCadenaComaMboundView1AndroidStringObraObraTituloObraObraAnio = mboundView1.getResources().getString(R.string.formato_cadenacoma, obraObraTitulo, obraObraAnio);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are rewritten on every pass that matches the mask.
            TextViewBindingAdapter.setText(this.mboundView1, stringFormatoCadenaComaMboundView1AndroidStringObraObraTituloObraObraAnio);
            TextViewBindingAdapter.setText(this.mboundView2, obraObraMateriales);
            TextViewBindingAdapter.setText(this.mboundView3, obraObraDimensiones);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obra
        flag 1 (0x2L): null
    flag mapping end*/
}
