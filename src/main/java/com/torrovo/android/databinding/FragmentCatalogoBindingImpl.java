/*
 * Shows either the catalogue's list block or the logged-out message, driven by the single boolean
 * sesionActiva. setSesionActiva and invalidateAll each mark a bit in mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits, and when either
 * bit is set it gives the two views opposite visibilities. The list and progress views have no
 * expressions: they are only located here and handed to the parent class, and the fragment works
 * them directly.
 */
package com.torrovo.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrovo.android.BR;
import com.torrovo.android.R;

/**
 * Binds the catalogue page: sesionActiva shows the list block (list and progress view) or the
 * logged-out message. The fragment drives the list and progress views inside the block.
 */
public class FragmentCatalogoBindingImpl extends FragmentCatalogoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array: the list goes to slot 3 and the progress view to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lVCatalogoLista, 3);
        sViewsWithIds.put(R.id.progressEspera, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentCatalogoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: 0 to 2 are the tagged views bound in this class, and 3 and 4 are the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, so onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping, so the view keeps no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the visibilities match sesionActiva's default of false before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value. 0x2 on its own
                // still passes the 0x3 mask in executeBindings.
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
        if (BR.sesionActiva == variableId) {
            // The cast unboxes the value, so a null variable throws NullPointerException here.
            setSesionActiva((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSesionActiva(boolean SesionActiva) {
        this.mSesionActiva = SesionActiva;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sesionActiva);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock. A setter that runs during
            // this pass therefore marks a fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sesionActiva = mSesionActiva;
        int sesionActivaViewVISIBLEViewGONE = 0;
        int sesionActivaViewGONEViewVISIBLE = 0;

        // Example: setSesionActiva(false) sets 0x1, and 0x1 & 0x3 is nonzero, so the block at slot
        // 1 becomes GONE and the message at slot 2 becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read sesionActiva ? View.VISIBLE : View.GONE
            sesionActivaViewVISIBLEViewGONE = ((sesionActiva) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read sesionActiva ? View.GONE : View.VISIBLE
            sesionActivaViewGONEViewVISIBLE = ((sesionActiva) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            this.mboundView1.setVisibility(sesionActivaViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(sesionActivaViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sesionActiva
        flag 1 (0x2L): null
    flag mapping end*/
}
