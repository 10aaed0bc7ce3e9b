/*
 * Binds item_miembro_perfil by keeping a bit mask of changed strings and, on rebind, writing only
 * the changed ones into two text views. Each setter stores its value, sets its bit under the
 * instance lock, notifies observers and requests a rebind. executeBindings then takes and clears
 * the mask under the same lock and applies it. Bit 0x1 stands for nombre and 0x2 for coleccion.
 * invalidateAll sets 0x4, which refreshes both views.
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
import com.torrovo.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the member's name and collection line. The photo is loaded by the adapter.
 */
public class ItemMiembroPerfilBindingImpl extends ItemMiembroPerfilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The photo has an id but no expression, so it is found by id and stored at slot 3 of the
        // bindings array; slots 0 to 2 hold the bound root and text views.
        sViewsWithIds.put(R.id.cIFotoArt, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ItemMiembroPerfilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of four views, indexed as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMiembroPerfilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass so both text views are written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the mask with the bit that both masks in
                // executeBindings include.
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
        // Dispatches by generated BR id; an unknown id returns false and changes nothing.
        if (BR.nombre == variableId) {
            // A value that is not a String throws ClassCastException here.
            setNombre((String) variable);
        }
        else if (BR.coleccion == variableId) {
            setColeccion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNombre(@Nullable String Nombre) {
        this.mNombre = Nombre;
        synchronized(this) {
            // The lock pairs with the copy-and-clear in executeBindings, so a bit set during a
            // pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nombre);
        // Several setters called before the rebind runs are merged into one pass.
        super.requestRebind();
    }
    public void setColeccion(@Nullable String Coleccion) {
        this.mColeccion = Coleccion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coleccion);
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
            // Bits set after this point survive into the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nombre = mNombre;
        String coleccion = mColeccion;

        // After only setColeccion the mask is 0x2: 0x2 & 0x5 is 0, so the name view is skipped,
        // while 0x2 & 0x6 is 2, so the collection view is written.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, nombre);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, coleccion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nombre
        flag 1 (0x2L): coleccion
        flag 2 (0x4L): null
    flag mapping end*/
}
