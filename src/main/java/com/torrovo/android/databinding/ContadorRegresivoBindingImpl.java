/*
 * Keeps the banner title in step with its TextView. setTitulo stores the string, sets bit 0x1 and
 * requests a rebind; executeBindings takes and clears the bits under the lock and writes the title
 * when bit 0x1 or the full-refresh bit 0x2 is set. The countdown view is only located here, never
 * bound to a value.
 */
package com.torrovo.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrovo.android.BR;
import com.torrovo.android.R;

/**
 * Binds the countdown banner's title; the countdown itself is started by its caller.
 */
public class ContadorRegresivoBindingImpl extends ContadorRegresivoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three slots: root at 0, the title at 1 found by its binding tag, and the countdown at 2
        // found by id.
        sViewsWithIds.put(R.id.contador, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ContadorRegresivoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContadorRegresivoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.iwgang.countdownview.CountdownView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2, so the first pass writes the title, still null at that point unless
        // setTitulo was called first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than titulo returns false; a non-String value fails the cast with
        // ClassCastException, while null passes through.
        if (BR.titulo == variableId) {
            setTitulo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitulo(@Nullable java.lang.String Titulo) {
        this.mTitulo = Titulo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titulo);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titulo = mTitulo;

        // Mask 0x3 is a new title (0x1) or a full refresh (0x2). Example: setTitulo alone leaves
        // 0x1, and 0x1 & 0x3 = 0x1, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips text that already matches what the view shows, avoiding a needless
            // relayout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titulo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titulo
        flag 1 (0x2L): null
    flag mapping end*/
}
