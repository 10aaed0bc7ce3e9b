/*
 * Drives PrincipalActivity under Robolectric to its catalogue tab and checks the lot list against
 * the "venta" server scenario: which lots show and in what order, their texts, galleries and
 * hearts, and the links to lot and artist pages. It also covers filtering and sorting through the
 * FiltrosCatalogoFragment panel, the grid mode, recreation with the panel open, and the notice
 * shown without a session or active catalogue. Each test sets a session or not, then calls
 * abrirCatalogo. Rows are read through their data bindings after the header at position 0. The
 * count of "106" entries in the server's request log shows whether the page itself asked for lots.
 */
package com.torrovo.android.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.databinding.ItemCatalogoBinding;
import com.torrovo.android.model.evento.EventoSesion;
import com.torrovo.android.model.servicio.Lote;
import com.torrovo.android.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.torrovo.android.Entorno.contexto;
import static com.torrovo.android.Entorno.esperar;
import static com.torrovo.android.Entorno.icono;
import static com.torrovo.android.Entorno.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The catalogue page of PrincipalActivity lists the active catalogue's lots from 106. */
@RunWith(RobolectricTestRunner.class)
public class CatalogoFragmentTest {
    /**
     * JUnit needs rule fields to be public; the tests reach the server through entorno.servidor,
     * including its request log.
     */
    @Rule
    public Entorno entorno = new Entorno("venta");

    /**
     * Kept so a test can call recreate() on it; after that, principal and lista must be looked up
     * again from the new activity.
     */
    private ActivityController<PrincipalActivity> pantalla;
    private PrincipalActivity principal;
    private RecyclerView lista;
    /**
     * Number of "106" requests logged after the start but before the activity exists; page
     * requests are measured against it.
     */
    private long pedidosAlArrancar;

    /** The start asks 106 too (LotesCatalogoTask); the page's own requests come after it. */
    private long pedidos106() {
        // Only entries exactly equal to "106" count, so other request ids in the log do not affect
        // the total.
        return entorno.servidor.peticiones().stream().filter("106"::equals).count();
    }

    /** The start, then PrincipalActivity on its catalogue page, as the user reaches it. */
    private void abrirCatalogo() {
        Intent intent = Entorno.arrancar();
        // Read between the start and setup(), so the start's own "106" request is excluded and
        // every later one belongs to the page.
        pedidosAlArrancar = pedidos106();
        pantalla = Robolectric.buildActivity(PrincipalActivity.class, intent).setup();
        principal = pantalla.get();
        // Picking the bottom navigation item is what brings the catalogue page on screen; the id
        // keeps the resource's spelling.
        principal.<BottomNavigationView>findViewById(R.id.bottomNavigation).setSelectedItemId(R.id.menu_catalgo);
        lista = principal.findViewById(R.id.lVCatalogoLista);
    }

    /** Waits until the list shows these lots, in this order, after its header row. */
    private void esperarLotes(String... ids) {
        // The count includes the header row, so six ids need seven items. Polling until
        // visibility, count and order all match lets the asynchronous load or reload finish first.
        esperar(() -> lista.getVisibility() == View.VISIBLE && lista.getAdapter() != null
                && lista.getAdapter().getItemCount() == ids.length + 1 && ids().equals(List.of(ids)));
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        // Starts at 1 to skip the header; each later row's binding carries its lot, whose loteId
        // is collected in display order.
        for (int i = 1; i < lista.getAdapter().getItemCount(); i++) ids.add(lote(i).getLote().loteId);
        return ids;
    }

    private View fila(int posicion) {
        return Entorno.fila(lista, posicion);
    }

    private ItemCatalogoBinding lote(int posicion) {
        return DataBindingUtil.getBinding(fila(posicion));
    }

    private FiltrosCatalogoFragment abrirPanel(int opcionId) {
        // The filter and sort options sit in the header row at position 0; a click there opens the
        // panel, which panel() then waits for.
        fila(0).findViewById(opcionId).performClick();
        return panel();
    }

    private FiltrosCatalogoFragment panel() {
        // Yields null until a FiltrosCatalogoFragment with a view exists, so esperar keeps
        // polling. Because it searches the current activity's fragment manager, it also finds the
        // panel restored after recreation.
        return esperar(() -> principal.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FiltrosCatalogoFragment && f.getView() != null)
                .map(f -> (FiltrosCatalogoFragment) f).findFirst().orElse(null));
    }

    private void elegir(int opcionId, String opcion) {
        elegir(abrirPanel(opcionId), opcion);
    }

    private void elegir(FiltrosCatalogoFragment panel, String opcion) {
        ViewGroup opciones = panel.getView().findViewById(R.id.opcionesFiltro);
        // Runs pending main-thread work so the option rows are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // textos puts "|" after each text, so matching option + "|" at the start selects the row
        // whose first text is exactly the option. "Foto" matches "Foto|" but not a longer label
        // that begins with "Foto".
        for (int i = 0; i < opciones.getChildCount(); i++)
            if (textos(opciones.getChildAt(i)).startsWith(opcion + "|")) opciones.getChildAt(i).performClick();
        // Choosing an option closes the panel; waiting until it is detached keeps the next step
        // from reaching the old panel.
        esperar(() -> !panel.isAdded());
    }

    @Test
    public void conSesionListaLosLotesYAbreElLoteYElArtista() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        abrirCatalogo();

        esperarLotes("101", "102", "103", "104", "105", "106");
        // Opening the page adds exactly one "106" request to the start's.
        assertEquals(pedidosAlArrancar + 1, pedidos106());
        // Position 2 is the second lot, 102, because position 0 is the header.
        ItemCatalogoBinding lote102 = lote(2);
        String textos = textos(lote102.getRoot());
        for (String texto : List.of("2 Obras|", "2500 Tokens|", "Elena Garza|", "Huerto I, 2022|",
                "Huerto II (estudio), 2022|", "Grafito sobre papel|"))
            assertTrue(textos, textos.contains(texto));
        assertEquals(2, lote102.contenedorResumenObras.getChildCount());
        assertEquals(3, lote102.pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, lote102.indicator.getVisibility());
        assertEquals(R.drawable.fav_on, icono(lote102.iVFav));

        ItemCatalogoBinding lote106 = lote(6);
        textos = textos(lote106.getRoot());
        for (String texto : List.of("1 Obra|", "250 Tokens|", "Renata Ochoa|", "Ventana 4, 2019|"))
            assertTrue(textos, textos.contains(texto));
        assertEquals(1, lote106.contenedorResumenObras.getChildCount());
        // With one work the indicator is INVISIBLE rather than GONE, so it keeps its space in the
        // row.
        assertEquals(View.INVISIBLE, lote106.indicator.getVisibility());
        assertEquals(R.drawable.fav_off, icono(lote106.iVFav));

        lote106.tVVerMas.performClick();
        // getNextStartedActivity takes intents off the queue, so the next call returns the artist
        // page's intent and not this one again.
        Intent detalle = shadowOf(principal).getNextStartedActivity();
        assertEquals(DetalleLoteActivity.class.getName(), detalle.getComponent().getClassName());
        // The lot travels as JSON in the "lote" extra; parsing it back with Gson checks which lot
        // was sent.
        assertEquals("106", new Gson().fromJson(detalle.getStringExtra("lote"), Lote.class).loteId);
        lote106.tVBio.performClick();
        Intent artista = shadowOf(principal).getNextStartedActivity();
        assertEquals(DetalleArtistaActivity.class.getName(), artista.getComponent().getClassName());
        // "13" is the usu_id that lot 106's artist link passes to the artist page.
        assertEquals("13", artista.getStringExtra("usu_id"));
    }

    @Test
    public void filtrarYOrdenarRecarganLaListaYUnResultadoVacioLoDice() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        abrirCatalogo();
        esperarLotes("101", "102", "103", "104", "105", "106");

        elegir(R.id.tvFiltrar, "Foto");
        esperarLotes("105", "106");
        // The sort applies to the filtered lots, 105 and 106.
        elegir(R.id.tvOrdena, "Precio >");
        esperarLotes("106", "105");
        elegir(R.id.tvFiltrar, "Todas");
        // Switching back to "Todas" keeps the chosen sort: all six lots come back in that order
        // instead of the load order.
        esperarLotes("106", "105", "103", "101", "102", "104");
        // Rows bound again for other lots show those lots' works.
        assertEquals(2, lote(5).contenedorResumenObras.getChildCount());
        assertTrue(textos(lote(5).getRoot()).contains("Huerto II (estudio), 2022|"));
        assertEquals(1, lote(4).contenedorResumenObras.getChildCount());
        assertTrue(textos(lote(4).getRoot()).contains("Marea baja, 2023|"));
        elegir(R.id.tvOrdena, "Artista Z-A");
        esperarLotes("103", "104", "105", "106", "101", "102");

        // The panel lists every filter; Cancelar closes it and asks nothing.
        long pedidos = pedidos106();
        FiltrosCatalogoFragment panel = abrirPanel(R.id.tvFiltrar);
        // Lets the panel fill its options before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The texts are the title, Cancelar and each category in order.
        assertEquals("Filtrar|Cancelar|Todas|Escultura|Pintura|Foto|Video|Instalación|Dibujo|", textos(panel.getView()));
        panel.getView().findViewById(R.id.tvCancelar).performClick();
        esperar(() -> !panel.isAdded());
        assertEquals(pedidos, pedidos106());

        // Every filter matches some lot of the stand-in, so an empty reply goes to the callback directly.
        CatalogoFragment catalogo = (CatalogoFragment) principal.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CatalogoFragment).findFirst().get();
        // Called directly with an empty list. The page shows the toast and leaves only the header
        // row, which makes the item count 1.
        catalogo.catalogoObtenido(new ArrayList<>());
        assertEquals("No hay datos que coincidan con su consulta", ShadowToast.getTextOfLatestToast());
        assertEquals(1, lista.getAdapter().getItemCount());
    }

    /** The panel open when the system recreates the screen (a rotation) still filters the list. */
    @Test
    public void elPanelQueElSistemaRecreaSigueFiltrando() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        abrirCatalogo();
        esperarLotes("101", "102", "103", "104", "105", "106");
        abrirPanel(R.id.tvFiltrar);

        // recreate() destroys and rebuilds the activity; the old lista belongs to the destroyed
        // one, so it is read again before waiting for lots.
        principal = pantalla.recreate().get();
        lista = principal.findViewById(R.id.lVCatalogoLista);
        elegir(panel(), "Foto");
        esperarLotes("105", "106");
    }

    @Test
    public void laRejillaMuestraTresColumnasYVuelveALaLista() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        abrirCatalogo();
        esperarLotes("101", "102", "103", "104", "105", "106");
        // Moves lot 102's gallery to page 2 before the layout switches, so the last checks can
        // show that the page survives the round trip.
        lote(2).pager.setCurrentItem(2);

        fila(0).findViewById(R.id.iVGrid).performClick();
        GridLayoutManager rejilla = (GridLayoutManager) lista.getLayoutManager();
        assertEquals(3, rejilla.getSpanCount());
        // In the grid, the header spans all three columns and each lot takes one cell.
        assertEquals(3, rejilla.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, rejilla.getSpanSizeLookup().getSpanSize(1));
        assertEquals(R.drawable.mosaico_on, icono(fila(0).findViewById(R.id.iVGrid)));
        // In grid mode a tap on the whole cell opens the lot; position 3 is lot 103.
        fila(3).performClick();
        Intent detalle = shadowOf(principal).getNextStartedActivity();
        assertEquals(DetalleLoteActivity.class.getName(), detalle.getComponent().getClassName());
        assertEquals("103", new Gson().fromJson(detalle.getStringExtra("lote"), Lote.class).loteId);

        fila(0).findViewById(R.id.iVLista).performClick();
        assertFalse(lista.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(R.drawable.lista_on, icono(fila(0).findViewById(R.id.iVLista)));
        // Back in list mode, rows are bound with the full ItemCatalogoBinding again.
        assertTrue(DataBindingUtil.getBinding(fila(1)) instanceof ItemCatalogoBinding);
        // Each lot's gallery keeps the image it was left on.
        assertEquals(2, lote(2).pager.getCurrentItem());
        assertEquals(0, lote(1).pager.getCurrentItem());
    }

    @Test
    public void sinSesionOSinCatalogoActivoMuestraElAvisoYNoPideNada() {
        abrirCatalogo();
        shadowOf(Looper.getMainLooper()).idle();
        // The list's parent is the block that is hidden while there is nothing to show.
        View bloque = (View) lista.getParent();
        assertEquals(View.GONE, bloque.getVisibility());
        // No "106" request beyond the start's is made while the block stays hidden.
        assertEquals(pedidosAlArrancar, pedidos106());

        // A session without an active catalogue still shows the notice.
        Tools.delPrefVal(contexto(), Tools.PREF_CATALOGOACTIVO);
        Entorno.sesion("21", "lucia@torrovo.mx", "5000");
        // Posting EventoSesion(true) on the default EventBus plays the part of a sign-in. The
        // looper then runs so that subscribers handle it before the checks.
        EventBus.getDefault().post(new EventoSesion(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bloque.getVisibility());
        assertEquals(pedidosAlArrancar, pedidos106());

        // With one, signing in loads the list.
        Tools.setPrefVal(contexto(), Tools.PREF_CATALOGOACTIVO, "7");
        EventBus.getDefault().post(new EventoSesion(true));
        esperarLotes("101", "102", "103", "104", "105", "106");
        assertEquals(View.VISIBLE, bloque.getVisibility());
    }
}
