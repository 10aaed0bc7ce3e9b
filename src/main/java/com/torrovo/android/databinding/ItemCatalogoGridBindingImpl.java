/*
 * Binds a catalogue grid item, which is a ConstraintLayout root with an inner view, to three
 * values: a click listener, posicion and comprado. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views the set bits affect. posicion becomes the root's tag
 * and comprado decides whether the inner view is shown. The root's single click callback forwards
 * each click to whatever listener is current at that moment.
 */
package com.torrovo.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.torrovo.android.BR;
import com.torrovo.android.R;
import com.torrovo.android.generated.callback.OnClickListener;

public class ItemCatalogoGridBindingImpl extends ItemCatalogoGridBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the iVCatalogoGrid view into slot 2 of the array built by mapBindings; the
        // constructor casts that slot to ImageView, so the slot numbers here and there must agree.
        sViewsWithIds.put(R.id.iVCatalogoGrid, 2);
    }
    // views
    @NonNull
    private final View mboundView1;
    @Nullable
    private final View.OnClickListener mCallback20;

    public ItemCatalogoGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, indexes 0 to 2, from the inflated tree; there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCatalogoGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            );
        // Clears the tag on the root, whose tag later holds posicion.
        this.cLCatalogoGrid.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it, dropping pending bits. 0x8 falls inside all
                // three masks in executeBindings (0xc, 0x8, 0xa), so one pass re-applies the
                // visibility, the click callback and the tag.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A null for posicion or comprado fails when it is unboxed.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.posicion == variableId) {
            setPosicion((int) variable);
        }
        else if (BR.comprado == variableId) {
            setComprado((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x1 is outside all of executeBindings' masks, so a new listener rewrites no view.
        // The callback reads mClickListener at click time instead.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setPosicion(int Posicion) {
        // Bit 0x2 only matches mask 0xa, so only the root's tag is rewritten.
        this.mPosicion = Posicion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.posicion);
        super.requestRebind();
    }
    public void setComprado(boolean Comprado) {
        // Bit 0x4 only matches mask 0xc, so only the inner view's visibility is rewritten.
        this.mComprado = Comprado;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.comprado);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change events never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding marks a fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        int posicion = mPosicion;
        boolean comprado = mComprado;
        int compradoVisibility = 0;

        // Mask 0xc is comprado (0x4) or the initial flag (0x8). The 0x10 and 0x20 bits are only
        // added to the local copy, and nothing later reads them.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(comprado) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // comprado ? VISIBLE : GONE
            compradoVisibility = (comprado) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the initial pass attaches the callback, because the callback object never
            // changes.
            this.cLCatalogoGrid.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa is posicion (0x2) or initial (0x8). The int is boxed into the tag, so a
            // listener that receives the root view can read the position from it.
            this.cLCatalogoGrid.setTag(posicion);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(compradoVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener set, clicks do nothing; sourceId is not checked because there is only
        // one callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): posicion
        flag 2 (0x4L): comprado
        flag 3 (0x8L): null
        flag 4 (0x10L): comprado ? VISIBLE : GONE, comprado false
        flag 5 (0x20L): comprado ? VISIBLE : GONE, comprado true
    flag mapping end*/
}
