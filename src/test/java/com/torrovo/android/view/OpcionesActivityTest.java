/*
 * Tests logout from the options screen under Robolectric. A user is stored and the main screen is
 * started, then the options screen is built and an EventBus listener is registered. The test
 * clicks the close-session item and runs the main looper. It then checks the stored user, the
 * session flag, the posted event, the items and the main screen's coordinator.
 */
package com.torrovo.android.view;

import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.model.evento.EventoSesion;
import com.torrovo.android.utils.Tools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.torrovo.android.Entorno.contexto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Logout: "Cerrar sesión" clears the session, tells the app, switches the items and the screens. */
@RunWith(RobolectricTestRunner.class)
public class OpcionesActivityTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    /**
     * Keeps the last EventoSesion posted on the default bus. It must be registered before the
     * click, or evento stays null and the check on sesionActiva throws a NullPointerException.
     */
    public static class Oyente {
        public EventoSesion evento;

        @Subscribe
        public void enSesion(EventoSesion evento) {
            this.evento = evento;
        }
    }

    /**
     * The profile and close items are checked against the same value because they show and hide
     * together, while the login item takes the opposite value.
     */
    private static void items(OpcionesActivity activity, int login, int perfilYCerrar) {
        assertEquals(login, activity.findViewById(R.id.tvLogin).getVisibility());
        assertEquals(perfilYCerrar, activity.findViewById(R.id.tvPerfil).getVisibility());
        assertEquals(perfilYCerrar, activity.findViewById(R.id.tvCerrar).getVisibility());
    }

    @Test
    public void cerrarSesionBorraElUsuarioAvisaYDevuelveLasPantallasAlEstadoSinSesion() {
        Entorno.sesion("21", "lucia@torrovo.mx", "5000");
        PrincipalActivity principal = LoginActivityTest.principal(Entorno.arrancar());
        CoordinatorLayout coordinador = principal.findViewById(R.id.coordinator);
        // With a session the coordinator must first reach two children; after logout the test
        // expects it to drop to one.
        Entorno.esperar(() -> coordinador.getChildCount() == 2);
        assertEquals(4, LoginActivityTest.miembros(principal));
        OpcionesActivity activity = Robolectric.buildActivity(OpcionesActivity.class).setup().get();
        // Runs the options screen's posted work so that the item visibilities are final before
        // they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        items(activity, View.GONE, View.VISIBLE);
        Oyente oyente = new Oyente();
        EventBus.getDefault().register(oyente);

        activity.findViewById(R.id.tvCerrar).performClick();
        // Whatever the click posts to the main looper runs only here, so every check below must
        // come after this idle.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(Tools.obtenerUsuario(contexto()));
        assertFalse(Tools.sesionActiva(contexto()));
        assertFalse(oyente.evento.sesionActiva);
        items(activity, View.VISIBLE, View.GONE);
        assertEquals(1, coordinador.getChildCount());
        LoginActivityTest.assertSinSesion(principal);
    }
}
