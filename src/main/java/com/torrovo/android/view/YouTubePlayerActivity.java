/*
 * Plays one YouTube video whose id comes from the "videoId" extra. The player view observes the
 * activity lifecycle, and initialization calls back onInitSuccess.
 */
package com.torrovo.android.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torrovo.android.R;
import com.torrovo.android.databinding.ActivityYoutubeplayerBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

public class YouTubePlayerActivity extends RestartActivity implements YouTubePlayerInitListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityYoutubeplayerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_youtubeplayer);
        getLifecycle().addObserver(binding.youtubePlayer);
        binding.youtubePlayer.initialize(this, true);
    }

    @Override
    public void onInitSuccess(final YouTubePlayer youTubePlayer) {
        // The video is loaded only after onReady fires, because the player cannot take a video
        // before it is ready.
        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady() {
                String videoId = getIntent().getStringExtra("videoId");
                // Playback starts at second 0.
                youTubePlayer.loadVideo(videoId, 0);
            }
        });
    }
}
