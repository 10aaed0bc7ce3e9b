package com.torrovo.android.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.databinding.ItemCatalogoBinding;
import com.torrovo.android.databinding.ItemDeseoBinding;
import com.torrovo.android.utils.Tools;
import com.torrovo.android.view.DetalleArtistaActivity;
import com.torrovo.android.view.PrincipalActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.torrovo.android.Entorno.contexto;
import static com.torrovo.android.Entorno.esperar;
import static com.torrovo.android.Entorno.fila;
import static com.torrovo.android.Entorno.icono;
import static org.junit.Assert.assertEquals;

/** The heart on a catalogue row adds or removes the lot (202), and every open list follows. */
@RunWith(RobolectricTestRunner.class)
public class CatalogoRVAdapterTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    private PrincipalActivity principal;
    private RecyclerView catalogo, deseos;

    private void abrir(String usuId, String correo) {
        Entorno.sesion(usuId, correo, "0");
        Intent intent = Entorno.arrancar();
        principal = Robolectric.buildActivity(PrincipalActivity.class, intent).setup().get();
        principal.<BottomNavigationView>findViewById(R.id.bottomNavigation).setSelectedItemId(R.id.menu_catalgo);
        catalogo = principal.findViewById(R.id.lVCatalogoLista);
        deseos = principal.findViewById(R.id.lVDeseo);
        // Waits for both adapters because the clicks below read and change both lists; counting 7
        // items checks that the catalogue's rows are in, not only that its adapter is set.
        esperar(() -> catalogo.getAdapter() != null && catalogo.getAdapter().getItemCount() == 7 && deseos.getAdapter() != null);
    }

    /**
     * Position is the adapter position; here position 1 holds lot 101 and position 6 holds lot
     * 106, as the lists after each click show.
     */
    private ItemCatalogoBinding lote(int posicion) {
        return DataBindingUtil.getBinding(fila(catalogo, posicion));
    }

    /**
     * Lot ids in display order, read from each row's binding; fila waits for each row and scrolls
     * to it, so rows off screen are read too.
     */
    private List<String> deseados() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < deseos.getAdapter().getItemCount(); i++)
            ids.add(DataBindingUtil.<ItemDeseoBinding>getBinding(fila(deseos, i)).getDeseo().getLoteId());
        return ids;
    }

    /**
     * The preference holds lot ids joined by commas in the order they were added, e.g. adding 101
     * to the user's 102,105 gives "102,105,101".
     */
    private void esperarDeseos(String guardados) {
        esperar(() -> guardados.equals(Tools.getPrefVal(contexto(), "lista_deseos_app_torrovo")));
    }

    @Test
    public void elCorazonAgregaYQuitaYElCatalogoLaListaYElArtistaSiguen() {
        abrir("21", "lucia@torrovo.mx");
        // The artist page for usu_id 11 stays open alongside; its row 6 is lot 101, so its heart
        // must follow the catalogue's heart without being touched.
        DetalleArtistaActivity artista = Robolectric.buildActivity(DetalleArtistaActivity.class,
                new Intent(contexto(), DetalleArtistaActivity.class).putExtra("usu_id", "11")).setup().get();
        RecyclerView obras = artista.findViewById(R.id.recyclerView);
        // Elena Garza's page: profile, bio, CV, video title and video, works title, then lots 101 and 102.
        esperar(() -> obras.getAdapter() != null && obras.getAdapter().getItemCount() > 6);
        // Before any click lot 101 is not wished, so its heart starts off.
        assertEquals(R.drawable.fav_off, icono(fila(obras, 6).findViewById(R.id.iVFav)));

        lote(1).iVFav.performClick();
        esperarDeseos("102,105,101");
        esperar(() -> deseos.getAdapter().getItemCount() == 3);
        assertEquals(List.of("102", "105", "101"), deseados());
        assertEquals(R.drawable.fav_on, icono(lote(1).iVFav));
        assertEquals(R.drawable.fav_on, icono(fila(obras, 6).findViewById(R.id.iVFav)));

        lote(1).iVFav.performClick();
        esperarDeseos("102,105");
        esperar(() -> deseos.getAdapter().getItemCount() == 2);
        assertEquals(List.of("102", "105"), deseados());
        assertEquals(R.drawable.fav_off, icono(lote(1).iVFav));
        assertEquals(R.drawable.fav_off, icono(fila(obras, 6).findViewById(R.id.iVFav)));
        // One 202 request per click: both the add and the remove go to the service.
        assertEquals(2, entorno.servidor.peticiones().stream().filter("202"::equals).count());
    }

    @Test
    public void conLaListaVaciaElPrimerCorazonLaMuestraYSinServicioNadaCambia() {
        // User 22 starts with an empty wish list.
        abrir("22", "diego@torrovo.mx");
        // The wish list's parent container stays hidden while the list is empty and must appear
        // after the first heart.
        View listaDeseos = (View) deseos.getParent();
        assertEquals(View.GONE, listaDeseos.getVisibility());

        lote(6).iVFav.performClick();
        esperarDeseos("106");
        esperar(() -> listaDeseos.getVisibility() == View.VISIBLE);
        assertEquals(List.of("106"), deseados());

        entorno.servidor.stop();
        lote(4).iVFav.performClick();
        // getTextOfLatestToast is null until a toast exists, so esperar loops until the error
        // toast appears.
        esperar(() -> ShadowToast.getTextOfLatestToast());
        assertEquals("Error de comunicación con el servidor", ShadowToast.getTextOfLatestToast());
        assertEquals("106", Tools.getPrefVal(contexto(), "lista_deseos_app_torrovo"));
        assertEquals(R.drawable.fav_off, icono(lote(4).iVFav));
        assertEquals(List.of("106"), deseados());
    }
}
