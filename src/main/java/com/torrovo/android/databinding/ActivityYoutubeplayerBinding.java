package com.torrovo.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the video screen: just the player view.
 */
public abstract class ActivityYoutubeplayerBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView youtubePlayer;
    protected ActivityYoutubeplayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView youtubePlayer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.youtubePlayer = youtubePlayer;
    }
    @NonNull
    public static ActivityYoutubeplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityYoutubeplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityYoutubeplayerBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.activity_youtubeplayer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityYoutubeplayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityYoutubeplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityYoutubeplayerBinding)ViewDataBinding.inflateInternal(inflater, com.torrovo.android.R.layout.activity_youtubeplayer, null, false, bindingComponent);
    }
    public static ActivityYoutubeplayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYoutubeplayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityYoutubeplayerBinding)bind(bindingComponent, view, com.torrovo.android.R.layout.activity_youtubeplayer);
    }
}
