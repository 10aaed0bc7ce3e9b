/*
 * Binds item_noticia_alerta by mapping five views by index: the root layout, a divider at slot 1,
 * and the day, month and description text views at slots 2 to 4. Bit 0x1 marks a new alert, 0x2 a
 * new divider flag and 0x4 a full invalidation. executeBindings reads the alert's values only when
 * its bit or 0x4 is set. It changes the divider's visibility only when 0x2 or 0x4 is set.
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
import android.widget.LinearLayout;

import com.torrovo.android.BR;
import com.torrovo.android.model.servicio.Alerta;

/**
 * Binds an alert's day, month and text, and hides the divider when ocultarDivisor is set.
 */
public class ItemNoticiaAlertaBindingImpl extends ItemNoticiaAlertaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is found by id; all five views are bound and mapped by position.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;

    public ItemNoticiaAlertaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoticiaAlertaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched; onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so the first pass writes all four
                // views.
                mDirtyFlags = 0x4L;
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
        if (BR.elemento == variableId) {
            setElemento((Alerta) variable);
        }
        else if (BR.ocultarDivisor == variableId) {
            // The cast unboxes a Boolean; a null value throws NullPointerException.
            setOcultarDivisor((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setElemento(@Nullable Alerta Elemento) {
        this.mElemento = Elemento;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.elemento);
        super.requestRebind();
    }
    public void setOcultarDivisor(boolean OcultarDivisor) {
        this.mOcultarDivisor = OcultarDivisor;
        synchronized(this) {
            // Only the divider's bit is set, so the texts are not rewritten for this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ocultarDivisor);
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
            // Copying and clearing under the lock keeps bits that setters add during the pass.
            mDirtyFlags = 0;
        }
        Alerta elemento = mElemento;
        boolean ocultarDivisor = mOcultarDivisor;
        // These start null, so a null alert sets all three text views to null text.
        String elementoObtenerDia = null;
        String elementoObtenerMes = null;
        String elementoAleDesc = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (elemento != null) {
                    // read elemento.obtenerDia()
                    elementoObtenerDia = elemento.obtenerDia();
                    // read elemento.obtenerMes()
                    elementoObtenerMes = elemento.obtenerMes();
                    // read elemento.aleDesc
                    elementoAleDesc = elemento.aleDesc;
                }
        }
        // After only setOcultarDivisor(true) the mask is 0x2: 0x2 & 0x6 is nonzero, so the divider
        // changes, while 0x2 & 0x5 is 0, so the texts stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE also removes the divider's space from the layout.
            this.mboundView1.setVisibility(ocultarDivisor ? View.GONE : View.VISIBLE);
        }
        // Uses the same mask as the read block, so the texts are written only when the values
        // above were read.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, elementoObtenerDia);
            TextViewBindingAdapter.setText(this.mboundView3, elementoObtenerMes);
            TextViewBindingAdapter.setText(this.mboundView4, elementoAleDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): elemento
        flag 1 (0x2L): ocultarDivisor
        flag 2 (0x4L): null
    flag mapping end*/
}
