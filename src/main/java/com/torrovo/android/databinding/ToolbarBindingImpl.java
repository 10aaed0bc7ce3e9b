/*
 * Binds three string variables to a toolbar layout: the title goes into the first text view, and
 * the second text view shows either the given text or, when that is null, a formatted token
 * string, hiding itself when both are null. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed.
 */
package com.torrovo.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrovo.android.BR;
import com.torrovo.android.R;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 of the bindings array receives the view with id toolbar; mapBindings is asked
        // for 4 slots, so indices 0 to 2 hold the root RelativeLayout and the two text views.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with everything pending so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It lies in both masks tested in
                // executeBindings, 0xd and 0xa, so every view is updated, while the setter bits
                // 0x1, 0x2 and 0x4 are cleared.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether from a setter or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.texto == variableId) {
            setTexto((String) variable);
        }
        else if (BR.titulo == variableId) {
            setTitulo((String) variable);
        }
        else if (BR.tokens == variableId) {
            setTokens((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTexto(@Nullable String Texto) {
        this.mTexto = Texto;
        synchronized(this) {
            // Bit 0x1 belongs to mask 0xd, so only the second text view and its visibility are
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.texto);
        super.requestRebind();
    }
    @Override
    public void setTitulo(@Nullable String Titulo) {
        this.mTitulo = Titulo;
        synchronized(this) {
            // Bit 0x2 belongs to mask 0xa, so only the title view is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titulo);
        super.requestRebind();
    }
    @Override
    public void setTokens(@Nullable String Tokens) {
        this.mTokens = Tokens;
        synchronized(this) {
            // Bit 0x4 also falls in mask 0xd, so the second view is recomputed even when texto is
            // non-null and tokens has no effect on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tokens);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String texto = mTexto;
        java.lang.String titulo = mTitulo;
        java.lang.String tokens = mTokens;

        boolean textoNotNull = false;
        boolean tokensNotNull = false;
        boolean mostrarTexto = true;
        int visibilidadTexto = 0;
        java.lang.String formatoToken = null;

        // Mask 0xd covers texto, tokens or a full refresh. A null texto adds branch bits 0x10 and
        // 0x100 so the token values get computed below; a non-null texto adds 0x20 and 0x200
        // instead, which skips that work.
        if ((dirtyFlags & 0xdL) != 0) {
            // texto != null
            textoNotNull = (texto) != (null);
            if (textoNotNull) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
            }
        }
        // only needed when texto is null
        if ((dirtyFlags & 0x110L) != 0) {
            tokensNotNull = ((dirtyFlags & 0x10L) != 0) && (tokens != null);
            formatoToken = ((dirtyFlags & 0x100L) != 0) ? mboundView2.getResources().getString(R.string.formato_token, tokens) : null;
        }
        // Continuing the example, mostrarTexto is true because tokens is non-null, so the view
        // shows formatoToken and is VISIBLE. If texto and tokens are both null, mostrarTexto is
        // false and the view is GONE, though its text is still set to the format filled with null.
        if ((dirtyFlags & 0xdL) != 0) {
            // texto != null ? true : tokens != null
            mostrarTexto = ((textoNotNull) ? (true) : (tokensNotNull));
            // texto != null ? texto : formato_token(tokens)
            texto = ((textoNotNull) ? (texto) : (formatoToken));
            // Bits 0x40 and 0x80 record which visibility branch was taken; nothing below reads
            // them.
            if (mostrarTexto) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            visibilidadTexto = ((mostrarTexto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0xa covers titulo or a full refresh; the title view does not depend on texto or
        // tokens.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titulo);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, texto);
            this.mboundView2.setVisibility(visibilidadTexto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
