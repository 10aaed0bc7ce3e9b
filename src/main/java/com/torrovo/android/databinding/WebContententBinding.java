/*
 * Declares the two child views of the web_contentent layout, the included toolbar binding and the
 * WebView, and offers static ways to inflate or bind that layout. The constructor registers
 * headerBar with setContainedBinding, which ties the toolbar binding to this one. Every inflate
 * overload ends in inflateInternal with R.layout.web_contentent. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torrovo.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrovo.android.R;

public abstract class WebContententBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.torrovo.android.databinding.ToolbarBinding headerBar;
    @NonNull
    public final android.webkit.WebView webView;

    protected WebContententBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torrovo.android.databinding.ToolbarBinding headerBar
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        setContainedBinding(this.headerBar);
        this.webView = webView;
    }

    @NonNull
    public static WebContententBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebContententBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<WebContententBinding>inflateInternal(inflater, R.layout.web_contentent, root, attachToRoot, component);
    }

    @NonNull

    public static WebContententBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebContententBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not in any
        // container until the caller adds it.
        return android.databinding.ViewDataBinding.<WebContententBinding>inflateInternal(inflater, R.layout.web_contentent, null, false, component);
    }
    public static WebContententBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebContententBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for the view, and the result is
        // cast to this type.
        return (WebContententBinding)bind(component, view, R.layout.web_contentent);
    }
}
