/*
 * Opens DetalleArtistaActivity with a usu_id extra under the "venta" scenario and checks the
 * single RecyclerView that holds every section, with their texts and the intents their links
 * start. abrir runs the start, builds the activity and waits until the list has an adapter. tocar
 * clicks a view inside a row and returns the next started intent. Other checks cover the heart
 * sending "202" only with a session, the countdown banner, and the toast for an id with no valid
 * data.
 */
package com.torrovo.android.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.utils.Tools;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An artist's page (110) with its sections, the links out of it and the countdown banner. */
@RunWith(RobolectricTestRunner.class)
public class DetalleArtistaActivityTest {
    /**
     * Runs on the "venta" scenario, where the sale is open.
     */
    @Rule
    public Entorno entorno = new Entorno("venta");

    private DetalleArtistaActivity pagina;
    private RecyclerView lista;

    private void abrir(String usuId) {
        Entorno.arrancar();
        pagina = Robolectric.buildActivity(DetalleArtistaActivity.class,
                new Intent(contexto(), DetalleArtistaActivity.class).putExtra("usu_id", usuId)).setup().get();
        lista = pagina.findViewById(R.id.recyclerView);
        // Rows are read only after esperar sees a non-null adapter.
        esperar(lista::getAdapter);
    }

    private Intent tocar(int posicion, int id) {
        fila(lista, posicion).findViewById(id).performClick();
        // Returns the intent the click started, taken off Robolectric's queue.
        return shadowOf(pagina).getNextStartedActivity();
    }

    @Test
    public void muestraPerfilBioCvVideoLotesYPortafolioYSusEnlaces() {
        Entorno.sesion("21", "lucia@torrovo.mx", "5000");
        abrir("11");
        // Eleven rows: profile, bio and CV (3), video title and video (2), "Obras" title and two
        // lots (3), "Portafolio" title and two pieces (3).
        assertEquals(3 + 2 + 3 + 3, lista.getAdapter().getItemCount());
        assertEquals("Elena Garza|México|", textos(fila(lista, 0)));
        assertTrue(textos(fila(lista, 1)).startsWith("Pintora nacida en Monterrey en 1984."));
        Intent bio = tocar(1, R.id.tVVeTodo);
        assertEquals(VistaTextosActivity.class.getName(), bio.getComponent().getClassName());
        // The "tipo" extra tells VistaTextosActivity which text it gets: "3" for the bio here, "4"
        // for the CV below.
        assertEquals("3", bio.getStringExtra("tipo"));
        assertTrue(bio.getStringExtra("texto").contains("Su obra explora el paisaje costero"));
        Intent cv = tocar(2, R.id.tvCV);
        assertEquals("4", cv.getStringExtra("tipo"));
        assertTrue(cv.getStringExtra("texto").startsWith("2024 Mareas"));
        assertEquals("Video|", textos(fila(lista, 3)));
        // The video row passes its videoId to the activity it starts.
        assertEquals("aqz-KE-bpKQ", tocar(4, R.id.rLVideo).getStringExtra("videoId"));
        assertEquals("Obras|", textos(fila(lista, 5)));
        assertEquals("1 Obra|Marea baja, 2023|Óleo sobre tela||", textos(fila(lista, 6)));
        assertEquals("2 Obras|Huerto I, 2022|Acrílico sobre lino||", textos(fila(lista, 7)));
        assertEquals("Portafolio|", textos(fila(lista, 8)));
        assertEquals("Bahía, 2018|Óleo sobre tela|120 x 90 cm|", textos(fila(lista, 9)));
        assertEquals("Retrato de mi abuela, 2016|Óleo sobre madera|40 x 50 cm|", textos(fila(lista, 10)));

        // Lot 102 is one of Lucía's favourites: its heart removes it through 202.
        fila(lista, 7).findViewById(R.id.iVFav).performClick();
        esperar(() -> entorno.servidor.peticiones().contains("202"));
        esperar(() -> !Tools.obtenerListaDeseos(contexto()).contains("102"));

        // With a session and the sale open (began 1 h ago) the banner counts down to its end.
        ViewGroup coordinador = pagina.findViewById(R.id.coordinator);
        esperar(() -> coordinador.getChildCount() == 2);
        assertTrue(textos(coordinador.getChildAt(0)).startsWith("La Adqusición Subasta de Primavera termina en"));
    }

    /** No video: no video section; a bought lot names its buyer and opens the buyer's page. */
    @Test
    public void sinVideoNoHaySeccionYElCompradorAbreSuPagina() {
        abrir("12");
        // Without a video section: three top rows, "Obras" title and two lots (3), then
        // "Portafolio" title and one piece (2).
        assertEquals(3 + 3 + 2, lista.getAdapter().getItemCount());
        assertEquals("Obras|", textos(fila(lista, 3)));
        TextView comprador = fila(lista, 4).findViewById(R.id.tvPerfilComprador);
        assertEquals("Adquirido por Mariana S.", comprador.getText().toString());
        // An unbought lot hides its buyer line.
        assertEquals(android.view.View.GONE, fila(lista, 5).findViewById(R.id.tvPerfilComprador).getVisibility());
        Intent miembro = tocar(4, R.id.tvPerfilComprador);
        assertEquals(DetalleMiembroActivity.class.getName(), miembro.getComponent().getClassName());
        // The buyer line opens DetalleMiembroActivity with the buyer's id, name and photo in
        // extras.
        assertEquals("23", miembro.getStringExtra("usu_id"));
        assertEquals("Mariana S.", miembro.getStringExtra("nombre"));
        assertEquals("http://127.0.0.1:8089/torrovo/media/usuarios/23.png", miembro.getStringExtra("foto"));

        // Without a session the heart sends nothing.
        fila(lista, 5).findViewById(R.id.iVFav).performClick();
        // A pause gives any request time to reach the log before checking that no "202" request
        // arrived.
        Entorno.pausa();
        assertFalse(entorno.servidor.peticiones().contains("202"));
    }

    @Test
    public void unaRespuestaNoValidaMuestraElMensajeDeLaTarea() {
        Entorno.arrancar();
        // usu_id "21" is the signed-in user's id in other tests; here it asks the page for an
        // artist the server has no valid data for.
        Robolectric.buildActivity(DetalleArtistaActivity.class,
                new Intent(contexto(), DetalleArtistaActivity.class).putExtra("usu_id", "21")).setup();
        // The toast text is null until a toast appears, so esperar waits for one before its text
        // is compared.
        esperar(() -> ShadowToast.getTextOfLatestToast());
        assertEquals("No hay datos que coincidan con su consulta", ShadowToast.getTextOfLatestToast());
    }
}
