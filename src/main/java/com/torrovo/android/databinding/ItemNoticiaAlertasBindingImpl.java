/*
 * Connects an Alerta and a click listener to the item_noticia_alertas layout, which contains an
 * included item_noticia_alerta child binding. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, passes the
 * alerta down to the child and, on a full invalidation, wires the container's click handler.
 * Clicks go through mCallback7 into _internalCallbackOnClick, which reads mClickListener when the
 * click happens, so swapping the listener needs no rewiring. Every read and write of mDirtyFlags
 * happens under synchronized(this).
 */
package com.torrovo.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrovo.android.BR;

public class ItemNoticiaAlertasBindingImpl extends ItemNoticiaAlertasBinding implements com.torrovo.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root container, 1 the included item_noticia_alerta, 2
        // masAlertas. setIncludes records that slot 1 comes from an include placed inside the view
        // at slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_noticia_alerta"},
            new int[] {1},
            new int[] {com.torrovo.android.R.layout.item_noticia_alerta});
        sViewsWithIds = new android.util.SparseIntArray();
        // masAlertas has an id but no expressions, so it is found by id and placed in slot 2
        // rather than located by a binding tag.
        sViewsWithIds.put(com.torrovo.android.R.id.masAlertas, 2);
    }
    // views
    @NonNull
    private final com.torrovo.android.databinding.ItemNoticiaAlertaBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemNoticiaAlertasBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills a 3-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNoticiaAlertasBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Removes the lookup tag from the container after it has been found; setRootTag below then
        // puts this binding's own tag on the root.
        this.contenedorAlertas.setTag(null);
        this.mboundView01 = (com.torrovo.android.databinding.ItemNoticiaAlertaBinding) bindings[1];
        // Registers the included binding as a child of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback7 = new com.torrovo.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the click handler, hides the
        // child's divider and passes the alerta.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for values with no variable. It passes both the 0x4 and 0x6 tests
                // in executeBindings, so a full invalidation reapplies every view. The child is
                // invalidated as well, so it also rebinds completely.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting for a
        // settled state also waits for the child.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable was not accepted.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.alerta == variableId) {
            setAlerta((com.torrovo.android.model.servicio.Alerta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 appears in no test in executeBindings. No view needs updating, because the
            // click callback reads mClickListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setAlerta(@Nullable com.torrovo.android.model.servicio.Alerta Alerta) {
        this.mAlerta = Alerta;
        synchronized(this) {
            // Bit 0x2 makes the 0x6 test in executeBindings pass, so the new alerta reaches the
            // child on the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.alerta);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding is tied to the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
            // Takes a copy of the flags and clears them in one locked step. A setter that runs
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.torrovo.android.model.servicio.Alerta alerta = mAlerta;

        // Example: after invalidateAll the flags are 0x4, so this block and the 0x6 block both
        // run. After only setAlerta the flags are 0x2, so only the alerta block runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contenedorAlertas.setOnClickListener(mCallback7);
            this.mboundView01.setOcultarDivisor(true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setElemento(alerta);
        }
        // Applies the child's pending bindings now, inside this pass, instead of waiting for the
        // child's own scheduled rebind.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // When no listener is set, the click does nothing.
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): alerta
        flag 2 (0x4L): null
    flag mapping end*/
}
