// Stand-in for android-youtube-player's YouTubePlayerListener.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

public interface YouTubePlayerListener {
    /** The player can take loadVideo calls from now on. */
    void onReady();
}
