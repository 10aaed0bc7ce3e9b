package com.torrovo.android.task;

import android.view.View;

import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.view.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** SettingsTask from a screen with pb_wait and lYPWait (LoginActivity; no screen calls it). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTaskTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    @Test
    public void leeLosAjustesDelServicioMostrandoYOcultandoLaEspera() {
        String toast = ajustes();
        assertTrue(entorno.servidor.peticiones().contains("101"));
        // With no row read it would toast "No hay datos que coincidan con su consulta".
        assertNull(toast);
    }

    @Test
    public void conElServicioDetenidoMuestraElErrorDeComunicacion() {
        entorno.servidor.stop();
        assertEquals("Error de comunicación con el servidor", ajustes().trim());
    }

    /** Runs the task on a LoginActivity, checks its wait views, and returns the toast it left, if any. */
    private static String ajustes() {
        LoginActivity pantalla = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View espera = pantalla.findViewById(R.id.lYPWait), barra = pantalla.findViewById(R.id.pb_wait);
        new SettingsTask(pantalla).execute();
        assertEquals(View.VISIBLE, espera.getVisibility());
        assertEquals(View.VISIBLE, barra.getVisibility());
        Entorno.esperar(() -> espera.getVisibility() == View.GONE);
        assertEquals(View.GONE, barra.getVisibility());
        return ShadowToast.getLatestToast() == null ? null : ShadowToast.getTextOfLatestToast();
    }
}
