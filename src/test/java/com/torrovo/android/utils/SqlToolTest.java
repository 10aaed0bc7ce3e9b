/*
 * Feeds SqlTool JSON arrays shaped like the service's replies and reads the app's local SQLite
 * tables back through Entorno.consulta, which gives every column as text. insertaValores fills one
 * table from an array using the field list getFields returns, while insertaValoresTablas fills
 * lote, obra and imagenes from nested lots, each work tied to its lot and each image to its work.
 * The tests cover column types, replacement of earlier rows, a lot without works, reading a lot
 * back through DeseoRVAdapter, and the false result of a failed insert.
 */
package com.torrovo.android.utils;

import com.torrovo.android.Entorno;
import com.torrovo.android.adapter.DeseoRVAdapter;
import com.torrovo.android.model.DeseoModel;
import com.torrovo.android.model.evento.EventoListaDeseo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torrovo.android.Entorno.consulta;
import static com.torrovo.android.Entorno.contexto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The local tables as CatalogosTask and LotesCatalogoTask fill them and the wish list reads them. */
@RunWith(RobolectricTestRunner.class)
public class SqlToolTest {
    /**
     * The names match the nested JSON keys: obra arrays inside each lot, imagenes arrays inside
     * each work.
     */
    private static final String[] TABLAS = {"lote", "obra", "imagenes"};

    /** A lot of the 106 reply; obras as "id|usu_id|titulo|tec_id", each with one image. */
    private static String lote(String id, String precio, String... obras) {
        // comprador is left empty and each work gets fixed year, materials, dimensions, update
        // date, artist and technique text; e.g. "1011|11|Marea baja|1" gives work 1011 by user 11
        // with one image at media/obras/1011-1.png.
        StringBuilder s = new StringBuilder("{\"lote_id\":\"" + id + "\",\"lote_precio\":\"" + precio + "\",\"comprador\":\"\",\"obra\":[");
        for (int i = 0; i < obras.length; i++) {
            // The pipe is escaped because split takes a regex, where a bare | means alternation.
            String[] o = obras[i].split("\\|");
            // tec_id is appended without quotes, so "null" becomes JSON null and a digit stays a
            // JSON number.
            s.append(i > 0 ? "," : "").append("{\"obra_id\":\"").append(o[0]).append("\",\"usu_id\":\"").append(o[1])
                    .append("\",\"obra_info\":\"<div>Info</div>\",\"obra_titulo\":\"").append(o[2])
                    .append("\",\"obra_anio\":\"2022\",\"obra_materiales\":\"Óleo\",\"obra_dimensiones\":\"80 x 60 cm\",")
                    .append("\"obra_update\":\"2025-02-10 12:00:00\",\"tec_id\":").append(o[3])
                    .append(",\"usu_nombre\":\"Elena Garza\",\"tec_desc\":\"Pintura\",\"imagenes\":[{\"imagen_orden\":\"1\",")
                    .append("\"imagen_url\":\"media/obras/").append(o[0]).append("-1.png\"}]}");
        }
        return s.append("]}").toString();
    }

    @Test
    public void catalogosSeGuardanComoLosGuardaCatalogosTask() throws Exception {
        JSONArray catalogos = new JSONArray("[{\"cat_id\":\"7\",\"cat_fec_inicio\":\"2025-03-01T10:00:00.000Z\","
                + "\"cat_fec_subasta\":\"2025-03-06T10:00:00.000Z\",\"cat_fec_fin\":\"2025-03-13T10:00:00.000Z\","
                + "\"cat_titulo\":\"Subasta de Primavera\"},{\"cat_id\":\"8\",\"cat_fec_inicio\":\"a\",\"cat_fec_subasta\":\"b\","
                + "\"cat_fec_fin\":\"c\",\"cat_titulo\":\"Otoño\"}]");

        SqlTool.insertaValores(catalogos, "catalogo", 0, SqlTool.getFields(contexto(), "catalogo"), contexto());

        Map<String, String> fila = consulta("select * from catalogo where cat_id=?", "7").get(0);
        assertEquals("2025-03-06T10:00:00.000Z", fila.get("cat_fec_subasta"));
        assertEquals("Subasta de Primavera", fila.get("cat_titulo"));
        // Even the row whose dates are plain letters is stored, and its quoted "8" ends up with
        // integer type.
        assertEquals("integer", consulta("select typeof(cat_id) t from catalogo where cat_titulo=?", "Otoño").get(0).get("t"));
    }

    @Test
    public void lotesGuardadosSeLeenComoLosLeeLaListaDeDeseos() throws Exception {
        JSONArray catalogo = new JSONArray("[" + lote("101", "1200", "1011|11|Marea baja|1") + ","
                + lote("102", "2500", "1021|11|Huerto I|1", "1022|11|Huerto II|6") + "]");
        SqlTool.insertaValoresTablas(catalogo, TABLAS, 0, contexto());
        Entorno.sesion("21", "lucia@torrovo.mx", "5000");
        List<DeseoModel> deseos = new ArrayList<>();
        DeseoRVAdapter adaptador = new DeseoRVAdapter(contexto(), deseos, new DeseoRVAdapter.CallbackCambiosLista() {
            public void enItemAgregado(boolean esPrimerItem) {}
            public void enItemRemovido(boolean listaVacia) {}
        }, null);

        // An added event for lot 102 makes the adapter build the row from the stored tables: the
        // price from lote, the count of works, the first work's title and year, the artist's name
        // and its first image's URL.
        adaptador.actualizarItemEnListaDeseo(new EventoListaDeseo("102", true));

        DeseoModel deseo = deseos.get(0);
        assertEquals("102", deseo.getLoteId());
        assertEquals("2500", deseo.getPrecioDes());
        // Lot 102 holds two works, 1021 and 1022, hence "2 Obras".
        assertEquals("2 Obras", deseo.obtenerNumeroObras());
        assertEquals("Huerto I, 2022", deseo.obtenerTituloAnio());
        assertEquals("Elena Garza", deseo.getArtistaDes());
        assertEquals("media/obras/1021-1.png", deseo.getImgDes());
    }

    @Test
    public void valoresNumericosTextoYNullSeGuardanConSuTipo() throws Exception {
        // usu_id a number (bare), obra_id text (quoted, or the whole insert fails), tec_id JSON null (SQL NULL);
        // an apostrophe in the title becomes a space
        JSONArray catalogo = new JSONArray("[" + lote("101", "1200", "A-1|11|L'ombra|null") + "]");

        SqlTool.insertaValoresTablas(catalogo, TABLAS, 0, contexto());

        Map<String, String> obra = consulta("select obra_id, obra_titulo, typeof(usu_id) u, tec_id,"
                + " typeof(tec_id) t, lote_id from obra").get(0);
        assertEquals("A-1", obra.get("obra_id"));
        assertEquals("L ombra", obra.get("obra_titulo"));
        assertEquals("integer", obra.get("u"));
        // consulta appends "" to getString's result, so SQL NULL reads as the text "null", in both
        // the value and typeof.
        assertEquals("null", obra.get("tec_id"));
        assertEquals("null", obra.get("t"));
        // lote_id is not in the work's JSON; it comes from the enclosing lot.
        assertEquals("101", obra.get("lote_id"));
        assertEquals("media/obras/A-1-1.png", consulta("select imagen_url from imagenes where obra_id=?", "A-1").get(0).get("imagen_url"));
    }

    @Test
    public void otraCargaReemplazaLasFilasYUnLoteSinObraSeOmite() throws Exception {
        SqlTool.insertaValoresTablas(new JSONArray("[" + lote("101", "1200", "1011|11|Marea baja|1") + "]"), TABLAS, 0, contexto());

        // The second load holds lot 109 with no obra key and lot 105 with one work; the checks
        // below show that 101's rows from the first load are gone and that 109 adds no works.
        SqlTool.insertaValoresTablas(new JSONArray("[{\"lote_id\":\"109\",\"lote_precio\":\"90\"},"
                + lote("105", "450", "1051|13|Norte|3") + "]"), TABLAS, 0, contexto());

        assertEquals(0, consulta("select * from lote where lote_id=?", "101").size());
        assertEquals(0, consulta("select * from obra where lote_id=?", "101").size());
        assertEquals(1, consulta("select * from obra").size());
        assertEquals("105", consulta("select lote_id from obra").get(0).get("lote_id"));
        assertEquals(1, consulta("select * from imagenes").size());
        assertEquals("450", consulta("select * from lote where lote_id=?", "105").get(0).get("lote_precio"));
    }

    /** A failed insert is reported: a catalogue without its title, a lot whose work has no images. */
    @Test
    public void unInsertQueFallaDevuelveFalse() throws Exception {
        // A catalogue with only cat_id has no title, so its insert fails and false comes back.
        assertFalse(SqlTool.insertaValores(new JSONArray("[{\"cat_id\":\"7\"}]"), "catalogo", 0,
                SqlTool.getFields(contexto(), "catalogo"), contexto()));
        String lote = lote("101", "1200", "1011|11|Marea baja|1");
        assertTrue(SqlTool.insertaValoresTablas(new JSONArray("[" + lote + "]"), TABLAS, 0, contexto()));
        // The regex empties the imagenes array of the same lot, stopping at the first closing
        // bracket because it is non-greedy; the same lot with its image was accepted just before.
        assertFalse(SqlTool.insertaValoresTablas(new JSONArray("[" + lote.replaceAll("\"imagenes\":\\[.*?\\]", "\"imagenes\":[]") + "]"),
                TABLAS, 0, contexto()));
    }
}
