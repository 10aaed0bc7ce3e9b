/*
 * Concrete binding for activity_detallemiembro. It maps the inflated views into an array, fills
 * the typed fields from it and shows "Miembro" as the toolbar title. mapBindings fills six slots
 * using sIncludes and sViewsWithIds, and the private constructor casts them into the parent's
 * fields. Bit 0x2 in mDirtyFlags, set by invalidateAll, requests the title; bit 0x1 marks a
 * whole-object change on the toolbar. executeBindings clears the flags under the object lock, sets
 * the title if needed and always runs the toolbar's own bindings.
 */
package com.torrovo.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityDetallemiembroBindingImpl extends ActivityDetallemiembroBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The toolbar layout is included from the root, slot 0, and bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.torrovo.android.R.layout.toolbar});
        // Views found only by id: progress view in slot 2, coordinator in 4, RecyclerView in 5.
        // Slot 1 holds the RelativeLayout kept in mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torrovo.android.R.id.progressEspera, 2);
        sViewsWithIds.put(com.torrovo.android.R.id.coordinator, 4);
        sViewsWithIds.put(com.torrovo.android.R.id.recyclerView, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDetallemiembroBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDetallemiembroBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar, as local field 0.
        super(bindingComponent, root, 1
            , (android.support.design.widget.CoordinatorLayout) bindings[4]
            , (com.torrovo.android.databinding.ToolbarBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1. That loses nothing, because the toolbar's
                // bindings run on every pass.
                mDirtyFlags = 0x2L;
        }
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared for this layout, so any id is reported as set and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((com.torrovo.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(com.torrovo.android.databinding.ToolbarBinding HeaderBar, int fieldId) {
        if (fieldId == com.torrovo.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titulo = null;

        // Example: after construction the flags are 0x2 and the title becomes "Miembro". A
        // toolbar-only change sets 0x1, which leaves the title untouched and only runs the
        // toolbar's bindings.
        if ((dirtyFlags & 0x2L) != 0) {
                titulo = "Miembro";
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerBar.setTitulo(titulo);
        }
        executeBindingsOn(headerBar);
    }
    /**
     * Every bit starts set. The constructor's invalidateAll then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
