/*
 * Binds a title, a position and a click listener to the item_opcionmenu layout. The title becomes
 * the text of a nested AppCompatTextView, the position becomes the tag of the llOpcionMenu row,
 * and the row's click handler forwards to the current mClickListener. Setters record a dirty bit
 * and request a rebind. executeBindings then updates only the views whose bits are set, and
 * mDirtyFlags is always accessed under synchronized(this).
 */
package com.torrovo.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrovo.android.BR;

public class ItemOpcionmenuBindingImpl extends ItemOpcionmenuBinding implements com.torrovo.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no views found only by id, both views are located by their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ItemOpcionmenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the llOpcionMenu root row and 1 is the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOpcionmenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llOpcionMenu.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.torrovo.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the click handler, the tag and
        // the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for values with no variable. The tests 0x8, 0xa and 0xc all
                // include it, so a full invalidation reapplies the handler, the tag and the text.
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
        // Passing null for posicion throws NullPointerException while it unboxes.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.posicion == variableId) {
            setPosicion((int) variable);
        }
        else if (BR.titulo == variableId) {
            setTitulo((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 appears in no test. The click callback reads mClickListener at click time,
            // so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setPosicion(int Posicion) {
        this.mPosicion = Posicion;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa test, which rewrites the row's tag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.posicion);
        super.requestRebind();
    }
    public void setTitulo(@Nullable String Titulo) {
        this.mTitulo = Titulo;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc test, which rewrites the title text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titulo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a copy of the flags and clears them in one locked step. A setter that runs
            // mid-pass sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        int posicion = mPosicion;
        java.lang.String titulo = mTitulo;

        if ((dirtyFlags & 0x8L) != 0) {

            this.llOpcionMenu.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: setPosicion(5) sets 0x2, and 0x2 & 0xa is non-zero, so the row's tag
            // becomes the Integer 5. The 0xc test fails, so the title is not rewritten.
            this.llOpcionMenu.setTag(posicion);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter compares the new text with the view's current text and skips setText
            // when they match, which avoids a needless relayout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titulo);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // When no listener is set, a click on the row does nothing.
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): posicion
        flag 2 (0x4L): titulo
        flag 3 (0x8L): null
    flag mapping end*/
}
