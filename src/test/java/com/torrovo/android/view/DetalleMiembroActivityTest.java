/*
 * Starts DetalleMiembroActivity with a member's usu_id, name and photo in the intent, then checks
 * the list built from the service reply and where its lot row leads. miembro builds that intent.
 * Both tests call Entorno.arrancar first and use esperar because the reply arrives after setup.
 * The second test covers an unknown member and a stopped server; each ends in a toast.
 */
package com.torrovo.android.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.model.servicio.Lote;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.torrovo.android.Entorno.contexto;
import static com.torrovo.android.Entorno.esperar;
import static com.torrovo.android.Entorno.fila;
import static com.torrovo.android.Entorno.textos;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A member's page (109), the collection and where its lots lead. */
@RunWith(RobolectricTestRunner.class)
public class DetalleMiembroActivityTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    /**
     * Only usu_id changes between tests. The name extra is shown as given in the header row.
     */
    private static Intent miembro(String usuId) {
        return new Intent(contexto(), DetalleMiembroActivity.class).putExtra("usu_id", usuId)
                .putExtra("nombre", "Mariana S.").putExtra("foto", "http://127.0.0.1:8089/torrovo/media/usuarios/23.png");
    }

    @Test
    public void muestraLaColeccionConSuGaleriaYAbreElLoteYElArtista() {
        Entorno.arrancar();
        DetalleMiembroActivity pagina = Robolectric.buildActivity(DetalleMiembroActivity.class, miembro("23")).setup().get();
        RecyclerView lista = pagina.findViewById(R.id.recyclerView);
        // The adapter appears only once the reply has been handled, so the test waits for it
        // before counting rows.
        esperar(lista::getAdapter);

        // There are three rows: the member header, the section title, and one lot.
        assertEquals(3, lista.getAdapter().getItemCount());
        assertEquals("Mariana S.|Colección de 1 obras|", textos(fila(lista, 0)));
        assertEquals("Colección|", textos(fila(lista, 1)));
        View lote = fila(lista, 2);
        // The lot row shows the work count, the title with its year, the artist, and the two
        // links.
        assertEquals("1 Obra|Nudo, 2021|Tomás Ibarra|Ver bio|Ver más|", textos(lote));
        assertEquals(3, ((ViewPager) lote.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, lote.findViewById(R.id.indicator).getVisibility());

        lote.findViewById(R.id.tvVerMas).performClick();
        Intent detalle = shadowOf(pagina).getNextStartedActivity();
        assertEquals(DetalleLoteActivity.class.getName(), detalle.getComponent().getClassName());
        // The lot is passed on as JSON in the lote extra. Parsing it back with Gson checks the lot
        // id and that the first image URL arrives absolute.
        Lote enviado = new Gson().fromJson(detalle.getStringExtra("lote"), Lote.class);
        assertEquals("103", enviado.loteId);
        assertEquals("http://127.0.0.1:8089/torrovo/media/obras/1031-1.png", enviado.obra.get(0).imagenes.get(0).imagenUrl);
        lote.findViewById(R.id.tvVerBio).performClick();
        Intent artista = shadowOf(pagina).getNextStartedActivity();
        assertEquals(DetalleArtistaActivity.class.getName(), artista.getComponent().getClassName());
        // Ver bio opens the work's artist, usu_id 12, not member 23 whose page this is.
        assertEquals("12", artista.getStringExtra("usu_id"));
    }

    /** An unknown member (valido 0) and a stopped service each show the task's message. */
    @Test
    public void unaRespuestaNoValidaOElServicioCaidoMuestranElMensajeDeLaTarea() {
        Entorno.arrancar();
        Robolectric.buildActivity(DetalleMiembroActivity.class, miembro("99")).setup();
        // Waits until any toast has been shown, then checks its text.
        esperar(() -> ShadowToast.getTextOfLatestToast());
        assertEquals("No hay datos que coincidan con su consulta", ShadowToast.getTextOfLatestToast());

        // Stopping the server makes the next load fail, and that failure shows a different
        // message.
        entorno.servidor.stop();
        Robolectric.buildActivity(DetalleMiembroActivity.class, miembro("23")).setup();
        // The test waits for the count to reach 2, because until the second toast appears the
        // first is still the latest.
        esperar(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Error de comunicación con el servidor", ShadowToast.getTextOfLatestToast());
    }
}
