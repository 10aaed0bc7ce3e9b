package com.torrovo.android.task;

import android.os.Looper;

import com.google.gson.Gson;
import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.databinding.ItemCatalogoBinding;
import com.torrovo.android.databinding.ItemDeseoBinding;
import com.torrovo.android.model.evento.EventoLotesComprados;
import com.torrovo.android.model.servicio.Comprado;
import com.torrovo.android.view.CatalogoFragment;
import com.torrovo.android.view.DeseosFragment;
import com.torrovo.android.view.OpcionesActivity;
import com.torrovo.android.view.PrincipalActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** While the sale is open PrincipalActivity asks 107 every 5 s and marks the lots others bought. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // tall enough for every row
public class CompradosTaskTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    private PrincipalActivity principal;

    /**
     * Rows are looked up through the catalogue fragment; position n holds lot 10n here, e.g.
     * position 5 is lot 105.
     */
    private ItemCatalogoBinding lote(int posicion) {
        return Entorno.fila(principal, CatalogoFragment.class, R.id.lVCatalogoLista, posicion);
    }

    private int consultas() {
        return Collections.frequency(entorno.servidor.peticiones(), "107");
    }

    /** Once the replies on their way are in, 20 s pass without a 107; returns the count so far. */
    private int sinConsultasNuevas() {
        Entorno.pausa();
        int antes = consultas();
        // idleFor moves the main looper's fake clock 20 s, four polling periods, without real
        // waiting; the pausa calls before and after let replies already travelling on other
        // threads land, so the count doesn't race them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Entorno.pausa();
        assertEquals(antes, consultas());
        return antes;
    }

    @Test
    public void cadaCincoSegundosMarcaLoQueOtrosCompraronYParaAlCerrarSesion() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        principal = Robolectric.buildActivity(PrincipalActivity.class, Entorno.arrancar()).setup().visible().get();
        // The first 107 reply already lists lot 103 as bought by Mariana S., while 105 is still
        // free.
        assertEquals("Mariana S.", Entorno.esperar(() -> lote(3).getComprado()));
        assertNull(lote(5).getComprado());

        // Mariana buys lot 105 through the service, as her app would
        Entorno.comprarComo("23", "105");

        // Advancing 5 s fires the next poll, whose reply now includes 105.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Mariana S.", Entorno.esperar(() -> lote(5).getComprado()));
        assertEquals("Adquirido por Mariana S.", lote(5).botonAdquirir.getText().toString());
        // Not the user's own purchase: the buyer is 23 and the signed-in user is 21.
        assertFalse(lote(5).getEsMiCompra());
        // Lot 105 is the second row of the wish list, position 1.
        ItemDeseoBinding deseo105 = Entorno.fila(principal, DeseosFragment.class, R.id.lVDeseo, 1);
        assertEquals("Mariana S.", deseo105.getComprado());
        // A lot another user bought can no longer be bought from the wish list either.
        assertFalse(deseo105.getComprable());

        // The same list arriving again, as both pages hold it, keeps the purchases.
        List<Comprado> lista = new ArrayList<>(List.of(new Gson().fromJson(
                "{\"lot_id\":\"103\",\"usu_display\":\"Mariana S.\",\"usu_id_comprador\":\"23\"}", Comprado.class)));
        EventBus.getDefault().post(new EventoLotesComprados(lista));
        EventBus.getDefault().post(new EventoLotesComprados(lista));
        assertEquals("Mariana S.", Entorno.esperar(() -> lote(3).getComprado()));

        // logging out on the options screen stops the polling
        Robolectric.buildActivity(OpcionesActivity.class).setup().get().findViewById(R.id.tvCerrar).performClick();
        sinConsultasNuevas();
    }

    @Test
    public void detenidaNoSigueConsultandoYAlVolverRetoma() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        ActivityController<PrincipalActivity> pantalla = Robolectric.buildActivity(PrincipalActivity.class, Entorno.arrancar()).setup();
        // Waits for the first 107 to go out, then lets its reply land before the clock is
        // advanced.
        Entorno.esperar(() -> consultas() > 0);
        Entorno.pausa();

        // The next 107 goes out and the screen stops before its reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        pantalla.pause().stop();
        // antes is the count at the stop; after restart and resume at least one more 107 must go
        // out.
        int antes = sinConsultasNuevas();

        pantalla.restart().resume();
        Entorno.esperar(() -> consultas() > antes);
    }
}
