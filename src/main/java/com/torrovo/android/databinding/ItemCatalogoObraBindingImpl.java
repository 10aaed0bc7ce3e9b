/*
 * Binds an artwork item from an Obra, a posicion and a click listener. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings copies and clears the bits under
 * lock, reads five strings from the Obra when obra or the initial flag is dirty, and writes them
 * into five text views. The tvVerBio view receives one fixed click callback on the first pass, and
 * that callback forwards to the current listener. tvVerBio also carries posicion as its tag.
 */
package com.torrovo.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torrovo.android.BR;
import com.torrovo.android.R;
import com.torrovo.android.generated.callback.OnClickListener;
import com.torrovo.android.model.servicio.Obra;

import me.relex.circleindicator.CircleIndicator;

public class ItemCatalogoObraBindingImpl extends ItemCatalogoObraBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pager and indicator go to slots 7 and 8; they are handed to the base class but get no
        // bound values.
        sViewsWithIds.put(R.id.pager, 7);
        sViewsWithIds.put(R.id.indicator, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @Nullable
    private final View.OnClickListener mCallback29;

    public ItemCatalogoObraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCatalogoObraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 become the base class's three text views in the order name, title, ver-bio;
        // slots 0 and 4 to 6 are kept privately here.
        super(bindingComponent, root, 0
            , (CircleIndicator) bindings[8]
            , (ViewPager) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNombreArtObra.setTag(null);
        this.tvTituloObra.setTag(null);
        this.tvVerBio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches masks 0x9, 0x8 and 0xa, so the first pass writes the texts, the
                // callback and the tag.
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
        // A null posicion fails when it is unboxed.
        if (BR.obra == variableId) {
            setObra((Obra) variable);
        }
        else if (BR.posicion == variableId) {
            setPosicion((int) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObra(@Nullable Obra Obra) {
        this.mObra = Obra;
        synchronized(this) {
            // Bit 0x1 only matches mask 0x9, so only the five texts are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obra);
        super.requestRebind();
    }
    public void setPosicion(int Posicion) {
        this.mPosicion = Posicion;
        synchronized(this) {
            // Bit 0x2 only matches mask 0xa, so only tvVerBio's tag is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.posicion);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 matches none of the masks 0x9, 0x8 or 0xa, so no view changes; the callback
            // reads mClickListener when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            mDirtyFlags = 0;
        }
        Obra obra = mObra;
        int posicion = mPosicion;
        View.OnClickListener clickListener = mClickListener;
        // The strings start as null so that a null obra empties every text view.
        String obraObtenInfor = null;
        String obraUsuNombre = null;
        String obraObraMateriales = null;
        String obraObraDimensiones = null;
        String obraObtenerTituloAnio = null;

        // Mask 0x9 is obra (0x1) or initial (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // When obra is null, all five strings stay null; otherwise two come from Obra
                // methods, called on every such pass, and three are read from fields.
                if (obra != null) {
                    // read obra.obtenInfor()
                    obraObtenInfor = obra.obtenInfor();
                    // read obra.usuNombre
                    obraUsuNombre = obra.usuNombre;
                    // read obra.obraMateriales
                    obraObraMateriales = obra.obraMateriales;
                    // read obra.obraDimensiones
                    obraObraDimensiones = obra.obraDimensiones;
                    // read obra.obtenerTituloAnio()
                    obraObtenerTituloAnio = obra.obtenerTituloAnio();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvVerBio.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa is posicion or initial; the int is boxed into tvVerBio's tag, so a click
            // listener can read it from the clicked view.
            this.tvVerBio.setTag(posicion);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All five texts are written together, even when only one Obra value changed.
            TextViewBindingAdapter.setText(this.mboundView4, obraObraMateriales);
            TextViewBindingAdapter.setText(this.mboundView5, obraObraDimensiones);
            TextViewBindingAdapter.setText(this.mboundView6, obraObtenInfor);
            TextViewBindingAdapter.setText(this.tvNombreArtObra, obraUsuNombre);
            TextViewBindingAdapter.setText(this.tvTituloObra, obraObtenerTituloAnio);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null listener makes the click a no-op.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obra
        flag 1 (0x2L): posicion
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
