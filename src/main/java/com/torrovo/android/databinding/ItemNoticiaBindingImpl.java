/*
 * Binds a position, a with-video flag and a click listener to the item_noticia layout. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, then updates only the views whose inputs changed. The flag
 * sets the visibility of one ImageView, the position becomes the tag of rLMedia and tVVerBio, and
 * on a full invalidation both of those views get click handlers. Both handlers forward to the
 * current mClickListener, which can read the position back from the clicked view's tag.
 */
package com.torrovo.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrovo.android.BR;

public class ItemNoticiaBindingImpl extends ItemNoticiaBinding implements com.torrovo.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions, so they fill slots 4 to 6 of the
        // seven-slot array, after the tagged views in slots 0 to 3.
        sViewsWithIds.put(com.torrovo.android.R.id.tVTitulo, 4);
        sViewsWithIds.put(com.torrovo.android.R.id.tVDescrip, 5);
        sViewsWithIds.put(com.torrovo.android.R.id.iVNot, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemNoticiaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 tVVerBio, 2 rLMedia, 3 an ImageView kept only
        // in this class, and 4 to 6 the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNoticiaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tags from the views that have expressions; the root then gets this
        // binding's own tag from setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rLMedia.setTag(null);
        this.tVVerBio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.torrovo.android.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.torrovo.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for values with no variable. Every test in executeBindings (0xa,
                // 0x8, 0x9) includes it, so a full invalidation reapplies all views.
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
        // The unboxing casts throw NullPointerException when a null is passed for posicion or conVideo.
        if (BR.posicion == variableId) {
            setPosicion((int) variable);
        }
        else if (BR.conVideo == variableId) {
            setConVideo((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosicion(int Posicion) {
        this.mPosicion = Posicion;
        synchronized(this) {
            // Bit 0x1 is part of the 0x9 test, which rewrites the tags on both clickable views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.posicion);
        super.requestRebind();
    }
    public void setConVideo(boolean ConVideo) {
        this.mConVideo = ConVideo;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa tests, which recompute the image's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.conVideo);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 appears in no test. Both click callbacks read mClickListener at click time,
            // so no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        int posicion = mPosicion;
        boolean conVideo = mConVideo;
        android.view.View.OnClickListener clickListener = mClickListener;
        int conVideoViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {

            if((dirtyFlags & 0xaL) != 0) {
                if(conVideo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // GONE takes the image out of the layout entirely; INVISIBLE would still reserve
                // its space.
                conVideoViewVISIBLEViewGONE = ((conVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setVisibility(conVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rLMedia.setOnClickListener(mCallback32);
            this.tVVerBio.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // setTag receives the int boxed as an Integer, so a listener can call getTag() on the
            // clicked view to learn the item's position. Example: after setPosicion(3) the flags
            // are 0x1, and 0x1 & 0x9 is non-zero, so both views get tag 3. Visibility and click
            // handlers are left unchanged.
            this.rLMedia.setTag(posicion);
            this.tVVerBio.setTag(posicion);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call the same listener. The listener tells the two sources apart by the view
        // it receives, rLMedia or tVVerBio.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // When no listener is set, a click on rLMedia does nothing.
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // When no listener is set, a click on tVVerBio does nothing.
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): posicion
        flag 1 (0x2L): conVideo
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): conVideo ? View.VISIBLE : View.GONE
        flag 5 (0x20L): conVideo ? View.VISIBLE : View.GONE
    flag mapping end*/
}
