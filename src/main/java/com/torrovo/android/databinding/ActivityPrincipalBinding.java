package com.torrovo.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the main screen: the included toolbar, the locked pager inside the coordinator
 * and the bottom navigation.
 */
public abstract class ActivityPrincipalBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.design.widget.BottomNavigationView bottomNavigation;
    @NonNull
    public final com.torrovo.android.databinding.ToolbarBinding headerBar;
    @NonNull
    public final com.torrovo.android.view.BlockScrollViewPager viewPager;
    protected ActivityPrincipalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.BottomNavigationView bottomNavigation
        , com.torrovo.android.databinding.ToolbarBinding headerBar
        , com.torrovo.android.view.BlockScrollViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.headerBar = headerBar;
        setContainedBinding(this.headerBar);
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityPrincipalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrincipalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPrincipalBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.activity_principal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrincipalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPrincipalBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.activity_principal, null, false, bindingComponent);
    }
    public static ActivityPrincipalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrincipalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPrincipalBinding)bind(bindingComponent, view, com.torrovo.android.R.layout.activity_principal);
    }
}
