/*
 * Holds the main screen's bottom navigation, pager and included toolbar binding as final fields,
 * set once at construction for the activity to reach.
 */
package com.torrovo.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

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
        // Linking the toolbar as a contained binding routes its rebind requests through this
        // binding, so both bind in one pass.
        setContainedBinding(this.headerBar);
        this.viewPager = viewPager;
    }
}
