package com.torrovo.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.bluejamesbond.text.DocumentView;

import com.torrovo.android.R;

/**
 * Binding for item_artista_bio: a preview of the artist's bio and the "ver todo" link that opens it.
 */
public abstract class ItemArtistaBioBinding extends ViewDataBinding {

    @NonNull
    public final DocumentView dVTextBio;
    @NonNull
    public final AppCompatTextView tVVeTodo;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ItemArtistaBioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DocumentView dVTextBio
        , AppCompatTextView tVVeTodo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dVTextBio = dVTextBio;
        // Both views are final and are set only here, from the slots the subclass maps.
        this.tVVeTodo = tVVeTodo;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @NonNull
    public static ItemArtistaBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArtistaBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the returned binding type for the layout item_artista_bio.
        return ViewDataBinding.<ItemArtistaBioBinding>inflateInternal(inflater, R.layout.item_artista_bio, root, attachToRoot, component);
    }
}
