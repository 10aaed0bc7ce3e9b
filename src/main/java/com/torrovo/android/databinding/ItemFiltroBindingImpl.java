/*
 * Binds a filter option row. The four setters record dirty bits and request a rebind, and
 * executeBindings writes the title, the visibility of mboundView2 and the row's tag, and attaches
 * the single click callback. Bit 4 (0x10) is the full-rebind bit set by invalidateAll and is part
 * of every mask, while bits 5 and 6 record which branch of the ocultarDivisor condition was taken.
 * A click on the row is forwarded to whichever clickListener is current at that moment.
 */
package com.torrovo.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrovo.android.BR;

public class ItemFiltroBindingImpl extends ItemFiltroBinding implements com.torrovo.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * All bits are set until invalidateAll narrows the value to 0x10, so a fresh binding reports
     * pending bindings.
     */
    private long mDirtyFlags = -1L;

    public ItemFiltroBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 3 bound views: index 0 is the root row llOpcionFiltro, index 1 shows
        // titulo and index 2 is hidden by ocultarDivisor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFiltroBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llOpcionFiltro.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.torrovo.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask used by executeBindings and is the only bit that
                // attaches the click callback.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false and change nothing; a null for ocultarDivisor fails when it is
        // unboxed.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.ocultarDivisor == variableId) {
            setOcultarDivisor((boolean) variable);
        }
        else if (BR.titulo == variableId) {
            setTitulo((java.lang.String) variable);
        }
        else if (BR.dato == variableId) {
            setDato((Enum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in no executeBindings mask, because the click callback reads mClickListener when
     * the click happens.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setOcultarDivisor(boolean OcultarDivisor) {
        this.mOcultarDivisor = OcultarDivisor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ocultarDivisor);
        super.requestRebind();
    }
    public void setTitulo(@Nullable java.lang.String Titulo) {
        this.mTitulo = Titulo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titulo);
        super.requestRebind();
    }
    public void setDato(@Nullable Enum Dato) {
        this.mDato = Dato;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dato);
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
            // Swapping the flags to zero under the lock lets a setter racing with this pass mark
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean ocultarDivisor = mOcultarDivisor;
        java.lang.String titulo = mTitulo;
        Enum dato = mDato;
        int ocultarDivisorViewGONEViewVISIBLE = 0;

        // The mapping is inverted: ocultarDivisor true gives GONE, false gives VISIBLE. For
        // example, setOcultarDivisor(true) sets 0x2, matches 0x12 and hides mboundView2 without
        // touching the title or the tag.
        if ((dirtyFlags & 0x12L) != 0) {
                if((dirtyFlags & 0x12L) != 0) {
                    if(ocultarDivisor) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read ocultarDivisor ? View.GONE : View.VISIBLE
                ocultarDivisorViewGONEViewVISIBLE = ((ocultarDivisor) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.llOpcionFiltro.setOnClickListener(mCallback33);
        }
        // The row's tag carries dato, so the view handed to the click listener holds the enum
        // value of the clicked option.
        if((dirtyFlags & 0x18L) != 0) {

            this.llOpcionFiltro.setTag(dato);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titulo);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setVisibility(ocultarDivisorViewGONEViewVISIBLE);
        }
    }
    // callbacks
    @android.support.annotation.Nullable
    private final com.torrovo.android.generated.callback.OnClickListener mCallback33;
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        final boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        // The local copy keeps the null check and the call on the same listener; a null listener
        // drops the click.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): ocultarDivisor
        flag 2 (0x4L): titulo
        flag 3 (0x8L): dato
        flag 4 (0x10L): null
        flag 5 (0x20L): ocultarDivisor ? View.GONE : View.VISIBLE
        flag 6 (0x40L): ocultarDivisor ? View.GONE : View.VISIBLE
    flag mapping end*/
}
