/*
 * Starts PrincipalActivity against the "espera" or "finalizada" server scenario and checks four
 * things: the sale phase stored in preferences, the banner at the top of the coordinator with its
 * title and remaining hours, the purchase area of catalogue rows, and how often the server log
 * shows "107" or "105". pasar advances ShadowSystemClock and runs the main looper, so the
 * countdown's ticks and the phase changes happen in test time without real waiting. The second
 * test replaces the server before starting the app.
 */
package com.torrovo.android.view;

import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.databinding.ItemCatalogoBinding;
import com.torrovo.android.utils.Tools;
import com.torrovo.servidor.ServidorTorrovo;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import static com.torrovo.android.Entorno.contexto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The sale window from the server's time, the banner's countdown and the phase changes at its end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // tall enough for every catalogue row
public class ContadorActivityTest {
    /**
     * Built on the "espera" scenario; the second test swaps the server for another one.
     */
    @Rule
    public Entorno entorno = new Entorno("espera");

    private PrincipalActivity principal;

    private void abrir() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        principal = Robolectric.buildActivity(PrincipalActivity.class, Entorno.arrancar()).setup().visible().get();
    }

    /** The banner ContadorActivity puts at index 0 of the coordinator, or null. */
    private ViewGroup banner() {
        CoordinatorLayout coordinador = principal.findViewById(R.id.coordinator);
        // With one child there is no banner, and the helper returns null; tests check for that
        // null after the sale ends.
        return coordinador.getChildCount() > 1 ? (ViewGroup) coordinador.getChildAt(0) : null;
    }

    private static String titulo(ViewGroup banner) {
        return ((TextView) banner.getChildAt(0)).getText().toString();
    }

    private static long horasRestantes(ViewGroup banner) {
        // One minute is added before truncating to whole hours, so a remaining time just under a
        // full hour still counts. For example, 23 h 59 min 30 s + 60 s = 24 h 0 min 30 s, which
        // gives 24.
        return TimeUnit.MILLISECONDS.toHours(((CountdownView) banner.findViewById(R.id.contador)).getRemainTime() + 60000);
    }

    private ItemCatalogoBinding lote(int posicion) {
        return Entorno.fila(principal, CatalogoFragment.class, R.id.lVCatalogoLista, posicion);
    }

    private static int compraVisible(ItemCatalogoBinding fila) {
        // The purchase button's parent is the row's whole purchase area, so its visibility shows
        // whether buying is offered.
        return ((View) fila.botonAdquirir.getParent()).getVisibility();
    }

    private int consultas(String id) {
        // Collections.frequency counts entries exactly equal to the id.
        return Collections.frequency(entorno.servidor.peticiones(), id);
    }

    /** The device's clock moves on and the looper runs what fell due, the countdown's next tick among it. */
    private static void pasar(Duration tiempo) {
        ShadowSystemClock.advanceBy(tiempo);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void laEsperaCuentaHastaLaSubastaAbreLaVentaYALosDosDiasLaCierra() {
        abrir();
        ViewGroup banner = Entorno.esperar(this::banner);
        assertEquals("La Adqusición Subasta de Primavera inicia en", titulo(banner));
        assertEquals(24, horasRestantes(banner));
        assertEquals(View.GONE, compraVisible(lote(1)));

        // the countdown reaches the auction start: the sale opens
        pasar(Duration.ofHours(24).plusSeconds(2));
        assertEquals("0", Tools.getPrefVal(contexto(), Tools.PREF_CATALOGOENESPERA));
        assertEquals("1", Tools.getPrefVal(contexto(), Tools.PREF_CATALOGOENVENTA));
        assertEquals("La Adqusición Subasta de Primavera termina en", titulo(banner));
        // The same banner view is kept and retitled, now counting the 48 h to the end.
        assertEquals(48, horasRestantes(banner));
        Entorno.esperar(() -> compraVisible(lote(1)) == View.VISIBLE);
        assertEquals("Adquirir", lote(1).botonAdquirir.getText().toString());
        // A "107" request appears once the sale is open.
        Entorno.esperar(() -> consultas("107") > 0);

        // two days later the sale ends: no banner, no purchases, no more polling
        pasar(Duration.ofHours(48).plusSeconds(2));
        assertEquals("0", Tools.getPrefVal(contexto(), Tools.PREF_CATALOGOENVENTA));
        assertEquals("1", Tools.getPrefVal(contexto(), Tools.PREF_CATALOGOVENTAFINALIZADA));
        assertNull(banner());
        Entorno.esperar(() -> compraVisible(lote(1)) == View.GONE);
        Entorno.pausa();
        int antes = consultas("107");
        // Twenty seconds of looper time with pauses on both sides; the "107" count must not grow
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Entorno.pausa();
        assertEquals(antes, consultas("107"));
    }

    @Test
    public void conLaVentaTerminadaNoHayBannerNiCompraYLosCompradosSeConsultanUnaVez() throws Exception {
        // The server is replaced before the app starts, so the start itself sees the "finalizada"
        // scenario.
        entorno.servidor.stop();
        entorno.servidor = new ServidorTorrovo("finalizada");
        entorno.servidor.start();
        abrir();

        assertEquals("0", Tools.getPrefVal(contexto(), Tools.PREF_CATALOGOENVENTA));
        assertEquals("1", Tools.getPrefVal(contexto(), Tools.PREF_CATALOGOVENTAFINALIZADA));
        Entorno.esperar(() -> lote(3).getComprado());
        assertEquals("Adquirido por Mariana S.", lote(3).botonAdquirir.getText().toString());
        assertEquals(View.VISIBLE, compraVisible(lote(3)));
        // An unbought lot hides its purchase area once the sale has ended; a bought one shows its
        // buyer there instead.
        assertEquals(View.GONE, compraVisible(lote(1)));
        Entorno.esperar(() -> consultas("105") > 1); // the start's and the screen's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Entorno.pausa();
        assertNull(banner());
        // After 20 s of looper time, "107" has been requested exactly once in total.
        assertEquals(1, consultas("107"));
    }
}
