/*
 * Writes an Artista's usuNombre and artPais into the two text views of the artist row. setArtista
 * stores the value, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings acts when either bit is in 0x3: it first reads both fields under a null check
 * and then sets both texts. The constructor calls invalidateAll so that the first pass runs even
 * before any artista is set.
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
import com.torrovo.android.model.servicio.Artista;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the artist's name and country. The photo is loaded by the adapter.
 */
public class ItemArtistaPerfilBindingImpl extends ItemArtistaPerfilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cIFotoArt has an id but no expression, so it is listed here to be found at index 3.
        sViewsWithIds.put(R.id.cIFotoArt, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ItemArtistaPerfilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the name, 2 the country and 3 the photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArtistaPerfilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; 0x2 alone is enough because
                // the 0x3 mask covers it.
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
        // Returns false for any other variable id, so a caller setting a variable this layout
        // lacks can see it was not taken.
        if (BR.artista == variableId) {
            setArtista((Artista) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArtista(@Nullable Artista Artista) {
        this.mArtista = Artista;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.artista);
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock before the fields are read; a setter
            // running afterwards sets its bit again and asks for another pass.
            mDirtyFlags = 0;
        }
        Artista artista = mArtista;
        String artistaUsuNombre = null;
        String artistaArtPais = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null artista leaves both strings null, so both text views are set to null
                // instead of keeping the previous artist's values.
                if (artista != null) {
                    // read artista.usuNombre
                    artistaUsuNombre = artista.usuNombre;
                    // read artista.artPais
                    artistaArtPais = artista.artPais;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, artistaUsuNombre);
            TextViewBindingAdapter.setText(this.mboundView2, artistaArtPais);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artista
        flag 1 (0x2L): null
    flag mapping end*/
}
