/*
 * Exercises the directory section of PrincipalActivity. Two buttons switch its list between
 * artists and members, and its rows open the artist, member or options screens. abrir starts the
 * main screen from Entorno.arrancar's intent, selects the directory tab and waits for the adapter.
 * tocar clicks a view inside a row and returns the intent that was started; it shares the
 * principal and lista fields with abrir. The tests cover a session stored before start, a session
 * changed while the screen is open via EventoSesion on the EventBus, and a stopped service with
 * the fragment hosted alone.
 */
package com.torrovo.android.view;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.model.evento.EventoSesion;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.torrovo.android.Entorno.esperar;
import static com.torrovo.android.Entorno.fila;
import static com.torrovo.android.Entorno.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The directory (108), its two sections and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class DirectorioFragmentTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    /**
     * Both fields are set by abrir, so abrir must run before tocar.
     */
    private PrincipalActivity principal;
    private RecyclerView lista;

    private void abrir() {
        principal = Robolectric.buildActivity(PrincipalActivity.class, Entorno.arrancar()).setup().get();
        // Selecting the bottom navigation item brings up the directory before its list is looked
        // up.
        principal.<android.support.design.widget.BottomNavigationView>findViewById(R.id.bottomNavigation)
                .setSelectedItemId(R.id.menu_directorio);
        lista = principal.findViewById(R.id.lVMiembros);
        esperar(lista::getAdapter);
    }

    private Intent tocar(int posicion, int id) {
        fila(lista, posicion).findViewById(id).performClick();
        // getNextStartedActivity returns null when the click started nothing. A caller that then
        // reads getComponent fails at that point.
        return shadowOf(principal).getNextStartedActivity();
    }

    @Test
    public void conSesionListaArtistasYMiembrosConOpcionesYAbreSusPaginas() {
        // The session is stored before abrir, so the members section already has content when the
        // screen starts.
        Entorno.sesion("21", "lucia@torrovo.mx", "5000");
        abrir();
        // The artists section comes first and has three rows.
        assertEquals(3, lista.getAdapter().getItemCount());
        assertTrue(textos(fila(lista, 0)).contains("Elena Garza"));
        Intent artista = tocar(2, R.id.personaDirectorio);
        assertEquals(DetalleArtistaActivity.class.getName(), artista.getComponent().getClassName());
        assertEquals("13", artista.getStringExtra("usu_id"));

        principal.findViewById(R.id.btnMiembro).performClick();
        // With a session the members section has four rows: the members, then the Opciones row
        // last at index 3.
        assertEquals(4, lista.getAdapter().getItemCount());
        assertEquals("Diego R.|", textos(fila(lista, 1)));
        assertEquals("Opciones|", textos(fila(lista, 3)));
        Intent miembro = tocar(1, R.id.personaDirectorio);
        assertEquals(DetalleMiembroActivity.class.getName(), miembro.getComponent().getClassName());
        assertEquals("22", miembro.getStringExtra("usu_id"));
        assertEquals("Diego R.", miembro.getStringExtra("nombre"));
        // The member's name and photo go along as extras, and the photo is an absolute URL.
        assertEquals("http://127.0.0.1:8089/torrovo/media/usuarios/22.png", miembro.getStringExtra("foto"));
        assertEquals(OpcionesActivity.class.getName(), tocar(3, R.id.llOpcionMenu).getComponent().getClassName());

        principal.findViewById(R.id.btnArtista).performClick();
        // Switching back to artists shows the artists' rows again from the top.
        assertEquals("Elena Garza|", textos(fila(lista, 0)));
    }

    /** Without a session the members section is the "Opciones" row alone; EventoSesion switches it. */
    @Test
    public void laSeccionDeMiembrosSigueALaSesion() {
        abrir();
        principal.findViewById(R.id.btnMiembro).performClick();
        // Without a session only the Opciones row is there, and it still opens OpcionesActivity.
        assertEquals(1, lista.getAdapter().getItemCount());
        assertEquals("Opciones|", textos(fila(lista, 0)));
        assertEquals(OpcionesActivity.class.getName(), tocar(0, R.id.llOpcionMenu).getComponent().getClassName());

        Entorno.sesion("23", "mariana@torrovo.mx", "700");
        // The session is stored before the event is posted. After EventoSesion(true) the list
        // grows to four rows; the test waits for that because the members come from the service.
        EventBus.getDefault().post(new EventoSesion(true));
        esperar(() -> lista.getAdapter().getItemCount() == 4);
        assertEquals("Mariana S.|", textos(fila(lista, 2)));

        // EventoSesion(false) brings the list back to the single Opciones row, even though the
        // stored session was not cleared.
        EventBus.getDefault().post(new EventoSesion(false));
        esperar(() -> lista.getAdapter().getItemCount() == 1);
    }

    /** With the service down the buttons ask to wait for the list. */
    @Test
    public void sinServicioLosBotonesPidenEsperar() {
        Entorno.arrancar();
        entorno.servidor.stop();
        // The fragment is added to a bare AppCompatActivity with commitNow. This attaches it
        // synchronously, so it is tested without PrincipalActivity.
        AppCompatActivity anfitrion = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        anfitrion.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DirectorioFragment.newInstance()).commitNow();

        // With the server stopped the list never loads. Both buttons answer with a toast; the
        // second toast is counted rather than read.
        Entorno.pausa();
        anfitrion.findViewById(R.id.btnMiembro).performClick();
        assertEquals("Espere a que termine de cargar la lista", ShadowToast.getTextOfLatestToast());
        anfitrion.findViewById(R.id.btnArtista).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
