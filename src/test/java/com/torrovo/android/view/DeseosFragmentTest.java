/*
 * Checks the wish list page of PrincipalActivity under the "venta" scenario. The checks cover the
 * rows built from the favourites loaded at start, the toolbar navigation icon that toggles edit
 * mode and the drag handles, removal through a row's heart, reordering by dragging, and behaviour
 * after recreation. abrirDeseos builds the activity and looks up the list and toolbar; the list
 * loads before irADeseos selects the page, so tests wait for rows before choosing it. The server's
 * request log and the "lista_deseos_app_torrovo" preference show what was sent and stored.
 */
package com.torrovo.android.view;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.adapter.DeseoRVAdapter;
import com.torrovo.android.databinding.ItemDeseoBinding;
import com.torrovo.android.model.DeseoModel;
import com.torrovo.android.task.ListaFavoritosTask;
import com.torrovo.android.utils.Tools;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.torrovo.android.Entorno.contexto;
import static com.torrovo.android.Entorno.esperar;
import static com.torrovo.android.Entorno.icono;
import static com.torrovo.android.Entorno.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wish list page of PrincipalActivity, its edit icon, removing and reordering. */
@RunWith(RobolectricTestRunner.class)
public class DeseosFragmentTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    private PrincipalActivity principal;
    private RecyclerView lista;
    private Toolbar toolbar;

    /** The start, then PrincipalActivity; the wish list loads with it, before its page is chosen. */
    private void abrirDeseos() {
        // setup() takes the activity through create, start and resume before the views are looked
        // up.
        abrirDeseos(Robolectric.buildActivity(PrincipalActivity.class, Entorno.arrancar()).setup());
    }

    /**
     * Takes a controller so a test can pass one that has already been recreated.
     */
    private void abrirDeseos(ActivityController<PrincipalActivity> pantalla) {
        principal = pantalla.get();
        lista = principal.findViewById(R.id.lVDeseo);
        toolbar = principal.findViewById(R.id.toolbar);
    }

    private void irADeseos() {
        principal.<BottomNavigationView>findViewById(R.id.bottomNavigation).setSelectedItemId(R.id.menu_deseos);
    }

    private List<String> lotes() {
        List<String> ids = new ArrayList<>();
        // Unlike the catalogue there is no header, so position 0 is the first lot.
        for (int i = 0; i < lista.getAdapter().getItemCount(); i++) ids.add(fila(i).getDeseo().getLoteId());
        return ids;
    }

    private void esperarLotes(String... ids) {
        // Only the count is polled; the order is then asserted once, so a wrong order fails with
        // the two lists instead of timing out.
        esperar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == ids.length);
        assertEquals(List.of(ids), lotes());
    }

    private ItemDeseoBinding fila(int posicion) {
        return DataBindingUtil.getBinding(Entorno.fila(lista, posicion));
    }

    private void tocarIconoEdicion() {
        // Clicks every ImageButton child of the toolbar, which is how its navigation icon appears;
        // the looper then runs so the icon and handles update.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down on the row's handle, moved by dy in steps, then lifted, all through the list. */
    private void arrastrar(View asa, float dy) {
        Rect r = new Rect();
        // The handle's bounds are moved into the list's coordinates because every event is
        // dispatched to the list.
        asa.getDrawingRect(r);
        lista.offsetDescendantRectToMyCoords(asa, r);
        float x = r.exactCenterX(), y = r.exactCenterY();
        long t = SystemClock.uptimeMillis();
        tocar(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart spread dy evenly. With dy = 120, for example, they land at y + 12,
        // y + 24 and so on up to y + 120, and the lift follows at 200 ms at full dy.
        for (int i = 1; i <= 10; i++)
            tocar(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        tocar(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private void tocar(MotionEvent evento) {
        lista.dispatchTouchEvent(evento);
        // Running the looper after each event lets work the list posts in response finish before
        // the next event.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listaLosFavoritosDeLasTablasLocalesYElIconoAlternaLaEdicion() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        abrirDeseos();
        esperarLotes("102", "105");
        // The page is chosen only after the rows exist, since the list loads with the activity.
        irADeseos();

        // Both rows' texts are joined so each expected run can match either row.
        String textos = textos(fila(0).getRoot()) + textos(fila(1).getRoot());
        for (String texto : List.of("2 Obras|2500|Elena Garza|Huerto I, 2022|", "2 Obras|450|Renata Ochoa|Norte, 2020|"))
            assertTrue(textos, textos.contains(texto));
        assertEquals(R.drawable.ico_editoff, icono(toolbar.getNavigationIcon()));
        assertEquals(View.GONE, fila(0).ivIconoArrastrar.getVisibility());

        tocarIconoEdicion();
        assertEquals(R.drawable.ico_editon, icono(toolbar.getNavigationIcon()));
        assertEquals(View.VISIBLE, fila(0).ivIconoArrastrar.getVisibility());
        assertEquals(View.VISIBLE, fila(1).ivIconoArrastrar.getVisibility());
        tocarIconoEdicion();
        assertEquals(R.drawable.ico_editoff, icono(toolbar.getNavigationIcon()));
        assertEquals(View.GONE, fila(0).ivIconoArrastrar.getVisibility());
    }

    @Test
    public void sinSesionNoPideNadaNiMuestraElIcono() {
        abrirDeseos();
        irADeseos();
        shadowOf(Looper.getMainLooper()).idle();

        // Without a session the list's parent stays hidden, and no "113" request is made.
        assertEquals(View.GONE, ((View) lista.getParent()).getVisibility());
        assertNull(toolbar.getNavigationIcon());
        assertFalse(entorno.servidor.peticiones().contains("113"));
    }

    @Test
    public void quitarBorraConAccion2YTrasElUltimoMuestraElVacio() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        abrirDeseos();
        esperarLotes("102", "105");
        irADeseos();

        // The second row's heart removes lot 105; the stored preference then holds only "102".
        fila(1).iVFav.performClick();
        esperarLotes("102");
        assertEquals("102", Tools.getPrefVal(contexto(), "lista_deseos_app_torrovo"));
        fila(0).iVFav.performClick();
        esperar(() -> lista.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, ((View) lista.getParent()).getVisibility());
        assertTrue(Tools.obtenerListaDeseos(contexto()).isEmpty());
        // Two "202" requests, one per removed lot.
        assertEquals(2, entorno.servidor.peticiones().stream().filter("202"::equals).count());
    }

    @Test
    public void arrastrarPorElAsaEnviaElLugarFinalContandoDesdeUno() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        abrirDeseos();
        esperarLotes("102", "105");
        irADeseos();
        tocarIconoEdicion();

        ItemDeseoBinding primera = fila(0);
        // Dragging 1.2 row heights carries the first row past the second, swapping them.
        arrastrar(primera.ivIconoArrastrar, primera.getRoot().getHeight() * 1.2f);
        assertEquals(List.of("105", "102"), lotes());
        esperar(() -> entorno.servidor.peticiones().contains("202"));

        // What the service kept comes back with the next 113.
        new ListaFavoritosTask(contexto(), new ListaFavoritosTask.CallbackFavoritos() {
            @Override public void deseosObtenidos(List<DeseoModel> deseos) { }
            @Override public void cargaIniciada() { }
            @Override public void resultadoExitoso() { }
            @Override public void consultaFallida(String error) { }
        }).iniciar("21");
        esperar(() -> "105,102".equals(Tools.getPrefVal(contexto(), "lista_deseos_app_torrovo")));
    }

    /** A moved row's heart removes the lot that the row shows. */
    @Test
    public void trasMoverUnaFilaSuCorazonQuitaSuLote() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        abrirDeseos();
        esperarLotes("102", "105");
        irADeseos();
        tocarIconoEdicion();

        // The step that the touch helper takes while a row is dragged down one place, then a frame.
        ((DeseoRVAdapter) lista.getAdapter()).onItemMove(0, 1);
        // 100 ms of looper time lets the moved rows settle before reading them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("105", "102"), lotes());
        // The heart now on row 0 removes 105, the lot it shows after the move, leaving 102.
        fila(0).iVFav.performClick();
        esperarLotes("102");
    }

    /** Recreated by the system (a rotation), the page still offers editing once its list loads. */
    @Test
    public void trasRecrearLaPantallaElIconoSigueEditandoLaLista() {
        Entorno.sesion("21", "lucia@torrovo.mx", "0");
        // recreate() runs before the list has loaded, so abrirDeseos reads the views of the
        // recreated activity.
        abrirDeseos(Robolectric.buildActivity(PrincipalActivity.class, Entorno.arrancar()).setup().recreate());
        esperarLotes("102", "105");
        irADeseos();

        tocarIconoEdicion();
        assertEquals(R.drawable.ico_editon, icono(toolbar.getNavigationIcon()));
        assertEquals(View.VISIBLE, fila(0).ivIconoArrastrar.getVisibility());
    }
}
