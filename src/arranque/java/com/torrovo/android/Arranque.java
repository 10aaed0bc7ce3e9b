/*
 * Drives the app end to end in a Robolectric host and saves a picture of its main screen. A
 * ServidorTorrovo is started with the phase from the servidor.fase system property, "venta" if
 * unset, and is stopped in the finally block whatever happens. The splash activity is set up, the
 * intent it starts is handed to PrincipalActivity, and esperar idles the main looper until each
 * step has happened.
 */
package com.torrovo.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrovo.android.view.MainActivity;
import com.torrovo.android.view.PrincipalActivity;
import com.torrovo.servidor.ServidorTorrovo;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric is the app's host. Starts the web service stand-in, runs the app from its
 * launcher, MainActivity, through the splash into PrincipalActivity, and saves that screen as
 * target/arranque.png. Not part of the test suite; README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Arranque {

    @Test
    public void arrancar() throws Exception {
        ServidorTorrovo servidor = new ServidorTorrovo(System.getProperty("servidor.fase", "venta"));
        servidor.start();
        try {
            MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The splash hands off by starting an activity, and getNextStartedActivity returns
            // null until it does, so esperar polls it. The captured intent is then used to build
            // PrincipalActivity, which so receives the same intent.
            Intent siguiente = esperar(() -> shadowOf(splash).getNextStartedActivity());
            PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class, siguiente).setup().get();
            RecyclerView noticias = principal.findViewById(R.id.lVNoticias);
            // The news list counts as ready once an adapter is set; returning the view itself
            // gives esperar a non-null value to stop on.
            esperar(() -> noticias.getAdapter() != null ? noticias : null);
            View pantalla = principal.getWindow().getDecorView();
            // Runs main-looper work that falls due within the next second of the shadow clock,
            // before the frame is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            // At xhdpi, 2 px per dp, the 360×640 dp qualifiers give a 720×1280 px window; NATIVE
            // graphics mode is what lets draw fill real pixels.
            Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
            pantalla.draw(new Canvas(imagen));
            // The path is relative to the working directory, and the target folder must already
            // exist or FileOutputStream throws.
            try (FileOutputStream salida = new FileOutputStream("target/arranque.png")) {
                imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
            }
            System.out.println("PrincipalActivity en pantalla: target/arranque.png");
        } finally {
            servidor.stop();
        }
    }

    /**
     * Polls up to 1000 times, idling the main looper before each read so posted work runs, and
     * sleeps 20 ms after each miss, so it gives up after about 20 s of sleep with an
     * IllegalStateException.
     */
    private static <T> T esperar(java.util.function.Supplier<T> valor) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T encontrado = valor.get();
            if (encontrado != null) return encontrado;
            Thread.sleep(20);
        }
        throw new IllegalStateException("La app no avanzó");
    }
}
