/*
 * Pushes the options screen's values into its views through dirty bits. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * the bits under the lock and touches only the views they select. Bit 0x1 is the toolbar, 0x2 the
 * click listener, 0x4 the session flag, and 0x8 a full refresh, the only case in which the title
 * is set. The toolbar's own bindings run at the end of each pass.
 */
package com.torrovo.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrovo.android.BR;
import com.torrovo.android.R;

/**
 * Binds the options screen: the toolbar title, every item's click, and the session items, "Iniciar
 * sesión" without a session and "Perfil" and "Cerrar sesión" with one.
 */
public class ActivityOpcionesBindingImpl extends ActivityOpcionesBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, the toolbar include at 1, and the five option TextViews at 2 to
        // 6; the include sits under the root, index 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityOpcionesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven views in the slot order
        // the private constructor casts them from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOpcionesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, which onFieldChange knows as id 0.
        super(bindingComponent, root, 1
            , (com.torrovo.android.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8; since 0x8 & 0xc and 0x8 & 0xa
        // are both nonzero, the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar is reset as well, so a full refresh redraws the included layout too.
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
        // Pending work in the toolbar counts as pending here, because its bindings run inside this
        // binding's pass.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than clickListener and sesionActiva. For sesionActiva a
     * non-Boolean value fails the cast with ClassCastException, and null fails unboxing with
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.sesionActiva == variableId) {
            setSesionActiva((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told of the change before the rebind is requested; several setter calls
        // before the next frame share one pass.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setSesionActiva(boolean SesionActiva) {
        this.mSesionActiva = SesionActiva;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sesionActiva);
        super.requestRebind();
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
        // Only a change to the whole toolbar binding marks bit 0x1; single-field changes return
        // false and are left to the toolbar's own pass.
        if (fieldId == BR._all) {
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
            // Reading and clearing under the lock means a setter running during the pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean sesionActiva = mSesionActiva;
        int sesionActivaViewVISIBLEViewGONE = 0;
        int sesionActivaViewGONEViewVISIBLE = 0;

        // Mask 0xc is sesionActiva (0x4) or a full refresh (0x8). Example: setSesionActiva(true)
        // alone leaves 0x4, so the visibilities are recomputed here, but 0x4 & 0xa and 0x4 & 0x8
        // are 0, so listeners and title are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // read sesionActiva ? View.VISIBLE : View.GONE
            sesionActivaViewVISIBLEViewGONE = ((sesionActiva) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read sesionActiva ? View.GONE : View.VISIBLE
            sesionActivaViewGONEViewVISIBLE = ((sesionActiva) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Set before the toolbar runs, so the title binds in this pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerBar.setTitulo("Opciones");
        }
        // Mask 0xa is the listener bit or a full refresh; one listener serves all five options.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setOnClickListener(clickListener);
            this.mboundView3.setOnClickListener(clickListener);
            this.mboundView4.setOnClickListener(clickListener);
            this.mboundView5.setOnClickListener(clickListener);
            this.mboundView6.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Item 2 shows only without a session, items 3 and 4 only with one; items 5 and 6 keep
            // whatever visibility the layout gives them.
            this.mboundView2.setVisibility(sesionActivaViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(sesionActivaViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(sesionActivaViewVISIBLEViewGONE);
        }
        // Called on every pass, even when no bit here is set, so the toolbar flushes its own
        // pending changes.
        executeBindingsOn(headerBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): sesionActiva
        flag 3 (0x8L): null
    flag mapping end*/
}
