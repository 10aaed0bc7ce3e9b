/*
 * Concrete binding for activity_detalleartista. It maps the inflated views into an array, fills
 * the typed fields from it and shows "Artista" as the toolbar title. mapBindings walks the view
 * tree with sIncludes and sViewsWithIds to fill six slots, and the private constructor casts those
 * slots into the parent's fields. mDirtyFlags records the pending work: bit 0x2 comes from
 * invalidateAll and sets the title, and bit 0x1 comes from a whole-object change on the toolbar.
 * executeBindings takes and clears the flags under the object lock, sets the title if needed and
 * always runs the toolbar's own bindings.
 */
package com.torrovo.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityDetalleartistaBindingImpl extends ActivityDetalleartistaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. Slot 0, the root, includes the toolbar layout, which is bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.torrovo.android.R.layout.toolbar});
        // Views found only by id: progress view in slot 2, coordinator in 4, RecyclerView in 5.
        // Slot 1 is the RelativeLayout kept in mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torrovo.android.R.id.progressEspera, 2);
        sViewsWithIds.put(com.torrovo.android.R.id.coordinator, 4);
        sViewsWithIds.put(com.torrovo.android.R.id.recyclerView, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDetalleartistaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDetalleartistaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The toolbar is local field 0, which
        // onFieldChange handles.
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
                // Assigning instead of OR-ing drops a pending 0x1. That loses nothing, because
                // executeBindings always runs the toolbar's bindings.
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
        // This layout declares no variables, so every id is reported as set and nothing is stored.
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

        // Example: after construction the flags are 0x2, so the title becomes "Artista". A later
        // toolbar-only change leaves 0x1, which skips the title and only runs the toolbar's
        // bindings.
        if ((dirtyFlags & 0x2L) != 0) {
                titulo = "Artista";
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerBar.setTitulo(titulo);
        }
        executeBindingsOn(headerBar);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
