/*
 * Binding type for item_artista_cv. It exposes the CV link view and holds a click listener that an
 * implementing subclass applies to it. Instances come from the static inflate methods for that
 * layout.
 */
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

import com.torrovo.android.R;

/**
 * Binding for item_artista_cv: the "Ver CV" link.
 */
public abstract class ItemArtistaCvBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvCV;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ItemArtistaCvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvCV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCV = tvCV;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @NonNull
    public static ItemArtistaCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArtistaCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument sets the return type; the layout must yield an ItemArtistaCvBinding.
        return ViewDataBinding.<ItemArtistaCvBinding>inflateInternal(inflater, R.layout.item_artista_cv, root, attachToRoot, component);
    }
}
