/*
 * Exposes the video screen's YouTubePlayerView as a final field; there are no bindable values and
 * no setters.
 */
package com.torrovo.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the video screen: just the player view.
 */
public abstract class ActivityYoutubeplayerBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView youtubePlayer;
    protected ActivityYoutubeplayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView youtubePlayer
        ) {
        // Nothing is registered after the super call, since this screen has no contained binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.youtubePlayer = youtubePlayer;
    }
}
