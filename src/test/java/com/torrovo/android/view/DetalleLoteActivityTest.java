/*
 * Opens DetalleLoteActivity under Robolectric with a lot built as a JSON string in the intent's
 * lote extra, then checks what the screen shows. obra builds one work's JSON, abrir wraps the
 * works into a lot, starts the activity and drains the main looper, and encabezado reads the
 * header back as one string. The test checks the header, each row's texts, each gallery's page
 * count and indicator, and that the bio link starts the artist screen with that work's usu_id. A
 * second, one-work lot then checks the singular header.
 */
package com.torrovo.android.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovo.android.Entorno;
import com.torrovo.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.torrovo.android.Entorno.contexto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A lot given as JSON shows its works with their galleries, the count and the price; the bio opens the artist. */
@RunWith(RobolectricTestRunner.class)
public class DetalleLoteActivityTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    /** A work as the 106 reply gives it, with n images. */
    private static String obra(String id, String usuId, String titulo, String info, int imagenes) {
        // Builds the body of the gallery array with images numbered from 1, and uses that number
        // for both the url and the order. imagenes 2 gives two entries; 0 gives an empty array.
        StringBuilder galeria = new StringBuilder();
        for (int i = 1; i <= imagenes; i++)
            galeria.append(i > 1 ? "," : "").append("{\"imagen_url\":\"media/obras/" + id + "-" + i + ".png\",\"imagen_orden\":\"" + i + "\"}");
        // Only id, usuId, title and info vary. Year, materials, dimensions, technique and artist
        // name are fixed, which is why every row's expected texts share them.
        return "{\"obra_id\":\"" + id + "\",\"usu_id\":\"" + usuId + "\",\"obra_info\":\"" + info + "\",\"obra_titulo\":\"" + titulo
                + "\",\"obra_anio\":\"2022\",\"obra_materiales\":\"Acrílico sobre lino\",\"obra_dimensiones\":\"100 x 100 cm\","
                + "\"obra_update\":\"2025-02-10 12:00:00\",\"tec_id\":\"1\",\"usu_nombre\":\"Elena Garza\",\"tec_desc\":\"Pintura\","
                + "\"imagenes\":[" + galeria + "]}";
    }

    private static DetalleLoteActivity abrir(String precio, String... obras) {
        // The works are joined with commas inside the obra array. The price goes in as a string,
        // and the header shows it as given.
        String lote = "{\"lote_id\":\"102\",\"lote_precio\":\"" + precio + "\",\"obra\":[" + String.join(",", obras)
                + "],\"comprador\":\"\",\"favorito\":true,\"foto_comprador\":\"\",\"comprador_id\":\"\"}";
        // setup() takes the activity through create, start and resume, so the list exists before
        // the test reads it.
        DetalleLoteActivity activity = Robolectric.buildActivity(DetalleLoteActivity.class,
                new Intent(contexto(), DetalleLoteActivity.class).putExtra("lote", lote)).setup().get();
        // Draining the main looper runs any posted work before the caller inspects the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The toolbar's title, then the line under it: the count and the price. */
    private static String encabezado(Activity activity) {
        // The line under the toolbar is taken as the second child of the list's parent, and the
        // title as the second child of the toolbar's parent. If the layout reorders these
        // siblings, this helper reads the wrong views.
        ViewGroup raiz = (ViewGroup) activity.findViewById(R.id.recyclerView).getParent();
        // Both parts are joined with a bar so the test compares one string, for example Obra|2
        // Obras|2500 Tokens|.
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.toolbar).getParent()).getChildAt(1)).getText() + "|"
                + Entorno.textos(raiz.getChildAt(1));
    }

    @Test
    public void muestraCadaObraConSuGaleriaElNumeroYElPrecio() {
        // The first work has two images and HTML in its info; the second has one image and plain
        // text. Together they cover both the paged and the single-image gallery.
        DetalleLoteActivity activity = abrir("2500", obra("1021", "11", "Huerto I", "<div>Primera de la serie.</div>", 2),
                obra("1022", "12", "Huerto II (estudio)", "Estudio previo.", 1));
        RecyclerView lista = activity.findViewById(R.id.recyclerView);

        assertEquals("Obra|2 Obras|2500 Tokens|", encabezado(activity));
        assertEquals(2, lista.getAdapter().getItemCount());
        View primera = Entorno.fila(lista, 0);
        // The div in the info comes out as its text wrapped in newlines, with no tags, so the info
        // is rendered as HTML rather than shown raw.
        assertEquals("Huerto I, 2022|Elena Garza|Ver bio|Acrílico sobre lino|100 x 100 cm|\nPrimera de la serie.\n|",
                Entorno.textos(primera));
        assertEquals(2, ((ViewPager) primera.findViewById(R.id.pager)).getAdapter().getCount());
        // With two images the page indicator is VISIBLE; with one (line further down) it is
        // INVISIBLE and keeps its space.
        assertEquals(View.VISIBLE, primera.findViewById(R.id.indicator).getVisibility());
        View segunda = Entorno.fila(lista, 1);
        assertTrue(Entorno.textos(segunda).startsWith("Huerto II (estudio), 2022|"));
        assertEquals(1, ((ViewPager) segunda.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(View.INVISIBLE, segunda.findViewById(R.id.indicator).getVisibility());
        // The bio link of the second row must carry that work's usu_id 12, not the first work's
        // 11, which shows the link is bound row by row.
        segunda.findViewById(R.id.tvVerBio).performClick();
        Intent artista = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetalleArtistaActivity.class.getName(), artista.getComponent().getClassName());
        assertEquals("12", artista.getStringExtra("usu_id"));

        // A one-work lot with empty info checks the singular 1 Obra and a different price.
        assertEquals("Obra|1 Obra|1200 Tokens|", encabezado(abrir("1200", obra("1011", "11", "Marea baja", "", 1))));
    }
}
