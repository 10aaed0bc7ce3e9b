package com.torrovo.android.utils;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.databinding.ItemCatalogoBinding;
import com.torrovo.android.databinding.ItemDeseoBinding;
import com.torrovo.android.databinding.ToolbarBinding;
import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.view.CatalogoFragment;
import com.torrovo.android.view.DeseosFragment;
import com.torrovo.android.view.PrincipalActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import static com.torrovo.android.Entorno.contexto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a lot by holding its row's button while the sale is open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // tall enough for every row
public class AdquirirLoteHelperTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    private PrincipalActivity principal;

    @Before
    public void abrir() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        android.content.Intent intent = Entorno.arrancar();
        // The saved balance the lists start from (the service still holds 5000): 3000 lets lot 102
        // (2500) be bought before buying lot 101 (1200) and not after; lot 104 (6500) never.
        UsuarioObject lucia = Tools.obtenerUsuario(contexto());
        lucia.usu_tokens = "3000";
        Tools.guardarUsuario(contexto(), lucia);
        // The activity is built after the lowered balance is saved, so its lists and toolbar start
        // from 3000.
        principal = Robolectric.buildActivity(PrincipalActivity.class, intent).setup().visible().get();
        principal.findViewById(R.id.menu_catalgo).performClick();
        // the first 107 has marked lot 103 as Mariana's
        Entorno.esperar(() -> lote(3).getComprado());
    }

    private ItemCatalogoBinding lote(int posicion) {
        return Entorno.fila(principal, CatalogoFragment.class, R.id.lVCatalogoLista, posicion);
    }

    /** Holds the button down for the given time, one frame each 16 ms; returns the bar's fill then. */
    private static float mantener(Button boton, RoundCornerProgressBar barra, long milis) {
        // With the Choreographer paused, frame callbacks wait for the looper clock, which the loop
        // moves 16 ms at a time; holding 1200 ms takes 75 steps, holding 400 ms takes 25.
        ShadowChoreographer.setPaused(true);
        long t = SystemClock.uptimeMillis();
        boton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        for (long paso = 0; paso < milis; paso += 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // The fill is read before ACTION_UP because an early release drops it back, as the second
        // test checks with 0 after release.
        float llenado = barra.getProgress();
        // The UP event keeps the press's down time t and takes the current uptime as its event
        // time.
        boton.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowChoreographer.setPaused(false);
        return llenado;
    }

    private String tokensEnBarra() {
        // The toolbar's binding sits on the parent of the R.id.toolbar view; its tokens property
        // is the count the bar shows.
        return ((ToolbarBinding) DataBindingUtil.getBinding((View) principal.findViewById(R.id.toolbar).getParent())).getTokens();
    }

    @Test
    public void mantenerElBotonCompraElLoteYLosTokensBajanEnLaBarraYLasListas() {
        // Lot 102 costs 2500, so with 3000 it can still be bought before any purchase.
        assertEquals("Adquirir", lote(2).botonAdquirir.getText().toString());

        // Holding 1200 ms is long enough to fill lot 101's bar and send the purchase.
        mantener(lote(1).botonAdquirir, lote(1).barraProgresoFondo, 1200);

        Entorno.esperar(() -> lote(1).getEsMiCompra());
        assertEquals("Adquirido por Lucía Fernández", lote(1).botonAdquirir.getText().toString());
        // 3000 − 1200 leaves 1800, both in the bar and in the saved user.
        assertEquals("1800", tokensEnBarra());
        assertEquals("1800", Tools.obtenerUsuario(contexto()).usu_tokens);
        // With 1800 left, lot 102 at 2500 becomes unavailable on its catalogue row and on its
        // wish-list row, the first in that list.
        assertEquals("No disponible", lote(2).botonAdquirir.getText().toString());
        ItemDeseoBinding deseo102 = Entorno.fila(principal, DeseosFragment.class, R.id.lVDeseo, 0);
        assertEquals("No disponible", deseo102.botonAdquirir.getText().toString());
        assertTrue(entorno.servidor.peticiones().contains("201"));
    }

    @Test
    public void soltarAntesOUnLoteMasCaroQueLosTokensNoCompran() {
        ItemCatalogoBinding lote101 = lote(1), lote104 = lote(4);

        // 400 ms fills the bar only partway; after release it is back to 0 and no purchase is
        // sent.
        float llenado = mantener(lote101.botonAdquirir, lote101.barraProgresoFondo, 400);
        assertTrue(llenado > 0 && llenado < lote101.barraProgresoFondo.getMax());
        assertEquals(0, lote101.barraProgresoFondo.getProgress(), 0);

        // Lot 104 costs 6500, above the 3000 balance, so its button reads "No disponible" and
        // holding it never fills the bar.
        assertEquals("No disponible", lote104.botonAdquirir.getText().toString());
        assertEquals(0, mantener(lote104.botonAdquirir, lote104.barraProgresoFondo, 1200), 0);

        // pausa lets any 201 already sent arrive before the log is checked.
        Entorno.pausa();
        assertFalse(entorno.servidor.peticiones().contains("201"));
        assertEquals("Adquirir", lote(1).botonAdquirir.getText().toString());
        assertEquals("3000", tokensEnBarra());
    }

    @Test
    public void unLoteQueOtroYaComproSeMuestraComoAjenoSinCobrar() {
        // Mariana buys lot 106 before the next 107 tells this device
        Entorno.comprarComo("23", "106");
        assertEquals("Adquirir", lote(6).botonAdquirir.getText().toString());

        mantener(lote(6).botonAdquirir, lote(6).barraProgresoFondo, 1200);

        // The service refuses the hold on 106; the row then shows it bought by "Otro usuario"
        // instead of a name, and no tokens leave the balance.
        assertEquals("El lote ya no está disponible", Entorno.esperar(ShadowToast::getTextOfLatestToast));
        assertEquals("Adquirido por Otro usuario", lote(6).botonAdquirir.getText().toString());
        assertFalse(lote(6).getEsMiCompra());
        assertEquals("3000", Tools.obtenerUsuario(contexto()).usu_tokens);
        assertEquals("3000", tokensEnBarra());
    }
}
