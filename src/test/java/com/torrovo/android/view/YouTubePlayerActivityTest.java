/*
 * Tests that YouTubePlayerActivity passes its videoId extra to the player view.
 */
package com.torrovo.android.view;

import android.content.Intent;
import android.os.Looper;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.torrovo.android.Entorno;
import com.torrovo.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.torrovo.android.Entorno.contexto;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The player loads the video named by the "videoId" extra. */
@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerActivityTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    @Test
    public void elReproductorCargaElVideoDelExtra() {
        Intent intent = new Intent(contexto(), YouTubePlayerActivity.class).putExtra("videoId", "aqz-KE-bpKQ");
        YouTubePlayerActivity activity = Robolectric.buildActivity(YouTubePlayerActivity.class, intent).setup().get();
        // The looper runs any posted work so the video has been set before the view is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The text must be exactly the prefix followed by the extra, which shows the id reached
        // the player unchanged.
        assertEquals("YouTube: aqz-KE-bpKQ", ((YouTubePlayerView) activity.findViewById(R.id.youtubePlayer)).getText().toString());
    }
}
