// Stand-in for android-youtube-player's YouTubePlayerView.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

/**
 * A player screen with no network: it shows the id of the video it would play. As with a real
 * player, onInitSuccess and then onReady arrive later on the main thread, not inside initialize.
 */
public class YouTubePlayerView extends TextView implements LifecycleObserver {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void initialize(final YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        final YouTubePlayer player = new YouTubePlayer(this);
        handler.post(() -> {
            initListener.onInitSuccess(player);
            handler.post(player::listo);
        });
    }

    void mostrar(String videoId) {
        setText("YouTube: " + videoId);
    }
}
