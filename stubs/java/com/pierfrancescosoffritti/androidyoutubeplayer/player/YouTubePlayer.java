// Stand-in for android-youtube-player's YouTubePlayer.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

/** The player behind a YouTubePlayerView: it plays nothing, its view shows the loaded id. */
public class YouTubePlayer {

    private final YouTubePlayerView vista;
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();

    YouTubePlayer(YouTubePlayerView vista) {
        this.vista = vista;
    }

    public void addListener(YouTubePlayerListener listener) {
        listeners.add(listener);
    }

    public void loadVideo(String videoId, float startSeconds) {
        vista.mostrar(videoId);
    }

    void listo() {
        for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
            listener.onReady();
        }
    }
}
