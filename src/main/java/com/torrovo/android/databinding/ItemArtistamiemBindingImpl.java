/*
 * Implements the Persona item binding. The constructor collects the views and a click callback,
 * the setters record values and raise dirty bits, and executeBindings pushes whatever changed into
 * the views. mDirtyFlags is guarded by synchronized(this): 0x1 stands for persona, 0x2 for the
 * listener, 0x4 for the position and 0x8 for a full refresh. The display name goes into the text
 * view mboundView1 and the position into personaDirectorio's tag. mCallback30 is attached to
 * personaDirectorio only on a full refresh, because _internalCallbackOnClick reads mClickListener
 * each time it runs.
 */
package com.torrovo.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.torrovo.android.BR;
import com.torrovo.android.R;

public class ItemArtistamiemBindingImpl extends ItemArtistamiemBinding implements com.torrovo.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cIFotoP is found by id into slot 2 of the 3-slot array; the constructor takes slot 0 as
        // personaDirectorio and slot 1 as the text view.
        sViewsWithIds.put(R.id.cIFotoP, 2);
    }
    // views
    @NonNull
    private final AppCompatTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ItemArtistamiemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArtistamiemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Cleared here; executeBindings later stores the position as an Integer in this same tag.
        this.personaDirectorio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.torrovo.android.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x8, which lies in all three masks tested in executeBindings, so the first
        // pass sets the listener, the tag and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false.
        if (BR.persona == variableId) {
            setPersona((com.torrovo.android.model.servicio.Persona) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.posicion == variableId) {
            // Unboxes the value: a null variable throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setPosicion((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersona(@Nullable com.torrovo.android.model.servicio.Persona Persona) {
        this.mPersona = Persona;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.persona);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x2 alone; the listener is read when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setPosicion(int Posicion) {
        this.mPosicion = Posicion;
        synchronized(this) {
            // Example: after setPosicion(3) the flags are 0x4. In executeBindings 0x4 & 0xc is
            // nonzero, so the tag becomes Integer 3, while 0x4 & 0x9 is zero, so the text is left
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.posicion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable field is watched and none can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the same lock as the read keeps bits raised by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torrovo.android.model.servicio.Persona persona = mPersona;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String personaUsuDisplay = null;
        int posicion = mPosicion;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null persona the name stays null, and null is what the 0x9 branch below
                // hands to the text view.
                if (persona != null) {
                    // read persona.usuDisplay
                    personaUsuDisplay = persona.usuDisplay;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.personaDirectorio.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.personaDirectorio.setTag(java.lang.Integer.valueOf(posicion));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, personaUsuDisplay);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A null listener makes the click a no-op instead of throwing.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): persona
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): posicion
        flag 3 (0x8L): null
    flag mapping end*/
}
