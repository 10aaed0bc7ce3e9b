/*
 * Drives login through OpcionesActivity and LoginActivity against the test server, and checks how
 * the other screens follow the session. iniciarSesion performs the user's steps and returns the
 * login screen, and escribir fills its two fields. corazones reads which catalogue hearts are on,
 * while principal, miembros and assertSinSesion are package-level helpers for the main screen. The
 * first two tests start from Entorno.arrancar, so the main screen already exists and must react to
 * the login. The rest check the options texts, form validation, a wrong password, and that Enter
 * on the password field sends one request.
 */
package com.torrovo.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrovo.android.BuildConfig;
import com.torrovo.android.Entorno;
import com.torrovo.android.R;
import com.torrovo.android.databinding.ItemCatalogoBinding;
import com.torrovo.android.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.torrovo.android.Entorno.contexto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login from OpcionesActivity, and the other screens following the session. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    @Test
    public void desdeOpcionesIniciaSesionConElTokenDelDispositivoYLasPantallasPasanASesion() {
        PrincipalActivity principal = principal(Entorno.arrancar());
        assertSinSesion(principal);
        // MainActivity kept the push id with the app's version code, and as the device token.
        String token = Tools.getPrefVal(contexto(), Tools.PREF_APP_TOKEN_DISPOSITIVO);
        // Reading the raw SharedPreferences checks the stored keys directly, not through
        // Tools.getPrefVal.
        SharedPreferences gcm = contexto().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
        assertEquals(token, gcm.getString(Tools.PROPERTY_REG_ID, null));
        assertEquals(BuildConfig.VERSION_CODE, gcm.getInt(Tools.PROPERTY_APP_VERSION, 0));

        OpcionesActivity opciones = Robolectric.buildActivity(OpcionesActivity.class).setup().get();
        assertEquals(View.VISIBLE, opciones.findViewById(R.id.tvLogin).getVisibility());
        LoginActivity login = iniciarSesion(opciones, "lucia@torrovo.mx", "lucia2025");
        // Right after the click the wait view is shown; the request has not completed yet.
        assertEquals(View.VISIBLE, login.findViewById(R.id.lYPWait).getVisibility());

        // The login screen finishes once the reply has been handled, so the test waits on
        // isFinishing before reading the stored user.
        Entorno.esperar(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("21", Tools.obtenerUsuario(contexto()).usu_id);
        assertEquals("5000", Tools.obtenerUsuario(contexto()).usu_tokens);
        assertTrue(Tools.sesionActiva(contexto()));
        // During login the server received the same device token for user 21.
        assertEquals(token, entorno.servidor.tokenPush("21"));
        // EventoSesion(true) switched the open options screen; the login's result closes it.
        assertEquals(View.GONE, opciones.findViewById(R.id.tvLogin).getVisibility());
        assertEquals(View.VISIBLE, opciones.findViewById(R.id.tvCerrar).getVisibility());
        // The two activities were built separately, so the login's result is handed to opciones by
        // hand. Receiving RESULT_OK is what makes opciones finish.
        shadowOf(opciones).receiveResult(login.getIntent(), Activity.RESULT_OK, shadowOf(login).getResultIntent());
        assertTrue(opciones.isFinishing());

        // Main screen: countdown banner; catalogue and wish list loaded; the members in the directory.
        CoordinatorLayout coordinador = principal.findViewById(R.id.coordinator);
        // Waits for the banner to be added as the coordinator's second child.
        Entorno.esperar(() -> coordinador.getChildCount() == 2);
        RecyclerView catalogo = principal.findViewById(R.id.lVCatalogoLista);
        RecyclerView deseos = principal.findViewById(R.id.lVDeseo);
        Entorno.esperar(() -> catalogo.getAdapter() != null && deseos.getAdapter() != null);
        assertEquals(View.VISIBLE, ((View) catalogo.getParent()).getVisibility());
        assertEquals(View.VISIBLE, ((View) deseos.getParent()).getVisibility());
        // The wish list holds the member's two favourite lots; the next test reads them as 102 and
        // 105.
        assertEquals(2, deseos.getAdapter().getItemCount());
        // After login the members section has four rows: the members plus Opciones, against one
        // row before.
        assertEquals(4, miembros(principal));
    }

    /** After a login in the app, the catalogue's hearts and the wish list are that member's, also on a change of member. */
    @Test
    public void losCorazonesYLosDeseosSonLosDelMiembroQueIniciaSesion() {
        PrincipalActivity principal = principal(Entorno.arrancar());
        RecyclerView catalogo = principal.findViewById(R.id.lVCatalogoLista);
        RecyclerView deseos = principal.findViewById(R.id.lVDeseo);
        OpcionesActivity opciones = Robolectric.buildActivity(OpcionesActivity.class).setup().get();
        // Only the first login's finish is waited on. The catalogue and wish list update
        // afterwards, so the next wait checks both contents together.
        Entorno.esperar(iniciarSesion(opciones, "lucia@torrovo.mx", "lucia2025")::isFinishing);
        Entorno.esperar(() -> catalogo.getAdapter() != null && "102,105".equals(corazones(catalogo))
                && deseos.getAdapter() != null && deseos.getAdapter().getItemCount() == 2);

        // Closing the session and logging in as another member must replace the hearts, turning
        // 102,105 into 105,106, not add to them.
        opciones.findViewById(R.id.tvCerrar).performClick();
        Entorno.esperar(iniciarSesion(opciones, "mariana@torrovo.mx", "mariana2025")::isFinishing);
        Entorno.esperar(() -> "105,106".equals(corazones(catalogo)) && deseos.getAdapter().getItemCount() == 2);
        // The same checks run again after pausa, so the test fails if a later update brings the
        // first member's hearts back.
        Entorno.pausa();
        assertEquals("105,106", corazones(catalogo));
        assertEquals(2, deseos.getAdapter().getItemCount());
    }

    @Test
    public void acercaDeYAvisoDePrivacidadAbrenSusTextos() {
        OpcionesActivity opciones = Robolectric.buildActivity(OpcionesActivity.class).setup().get();
        // Position maps to type: tvAcercaDe sends tipo 1 and tvPolitica sends tipo 2.
        int[] items = {R.id.tvAcercaDe, R.id.tvPolitica};
        for (int i = 0; i < items.length; i++) {
            opciones.findViewById(items[i]).performClick();
            Intent texto = shadowOf(opciones).getNextStartedActivity();
            assertEquals(VistaTextosActivity.class.getName(), texto.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), texto.getStringExtra("tipo"));
        }
    }

    @Test
    public void camposVaciosOCorreoMalFormadoMuestranElDialogoYNoEnvianNada() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The cases are both fields empty, a password of one space (which gets the same message as
        // empty), and an email without an @.
        String[][] casos = {{"", ""}, {"lucia@torrovo.mx", " "}, {"lucia.torrovo.mx", "lucia2025"}};
        String[] mensajes = {"Debe de escribir valores para poder registrarse",
                "Debe de escribir valores para poder registrarse", "Escriba un correo válido"};
        for (int i = 0; i < casos.length; i++) {
            escribir(login, casos[i][0], casos[i][1]);
            login.findViewById(R.id.btnLogin).performClick();
            // Each click shows a new dialog, so the latest dialog holds that case's message.
            TextView texto = ShadowDialog.getLatestDialog().findViewById(R.id.text);
            assertEquals(mensajes[i], texto.getText().toString());
        }
        // The looper is drained before checking that no 102 request ever reached the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(entorno.servidor.peticiones().contains("102"));
    }

    @Test
    public void claveIncorrectaMuestraElMensajeDeLaTareaYLaPantallaSigue() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A wrong password gets the server's no-data reply, shown as a toast.
        escribir(login, "lucia@torrovo.mx", "otra");
        login.findViewById(R.id.btnLogin).performClick();

        Entorno.esperar(() -> ShadowToast.getLatestToast());
        assertEquals("No hay datos que coincidan con su consulta", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The wait view is hidden again and neither session nor user is stored, so the screen
        // stays usable for another try.
        assertEquals(View.GONE, login.findViewById(R.id.lYPWait).getVisibility());
        assertFalse(Tools.sesionActiva(contexto()));
        assertNull(Tools.obtenerUsuario(contexto()));
    }

    @Test
    public void enterEnLaClaveIniciaSesionUnaSolaVez() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        escribir(login, "diego@torrovo.mx", "diego2025");
        View clave = login.findViewById(R.id.eTPsw);
        // Both key down and key up are sent, as a real key press does. Exactly one 102 request
        // shows the two events do not log in twice.
        clave.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        clave.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        Entorno.esperar(login::isFinishing);
        assertEquals("22", Tools.obtenerUsuario(contexto()).usu_id);
        assertEquals(1, entorno.servidor.peticiones().stream().filter("102"::equals).count());
    }

    /** Opciones › Iniciar sesión with these values, as the user does it; returns the login screen. */
    private static LoginActivity iniciarSesion(OpcionesActivity opciones, String correo, String clave) {
        opciones.findViewById(R.id.tvLogin).performClick();
        // Opciones starts login for a result. Building the login screen from that intent runs it
        // as opciones launched it.
        Intent aLogin = shadowOf(opciones).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, aLogin).setup().get();
        escribir(login, correo, clave);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** The lots of the catalogue whose heart is on, joined by ",". */
    private static String corazones(RecyclerView catalogo) {
        List<String> ids = new ArrayList<>();
        // Row 0 is skipped; only rows from index 1 are read as lot bindings.
        for (int i = 1; i < catalogo.getAdapter().getItemCount(); i++) {
            ItemCatalogoBinding lote = DataBindingUtil.getBinding(Entorno.fila(catalogo, i));
            // The heart's state comes from the drawable the image view shows, compared with
            // fav_on.
            if (Entorno.icono(lote.iVFav) == R.drawable.fav_on) ids.add(lote.getLote().loteId);
        }
        // The ids come out in row order, so the expected strings also depend on the catalogue's
        // order.
        return String.join(",", ids);
    }

    /** PrincipalActivity from the start's intent, its directory loaded and on the members section. */
    static PrincipalActivity principal(Intent intent) {
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class, intent).setup().get();
        RecyclerView directorio = principal.findViewById(R.id.lVMiembros);
        // The members button is clicked only after the directory's adapter exists; clicking
        // earlier gets the wait-for-list toast shown in DirectorioFragmentTest.
        Entorno.esperar(() -> directorio.getAdapter());
        principal.findViewById(R.id.btnMiembro).performClick();
        return principal;
    }

    /** Rows of the members section: the members plus "Opciones" with a session, else "Opciones" only. */
    static int miembros(PrincipalActivity principal) {
        return ((RecyclerView) principal.findViewById(R.id.lVMiembros)).getAdapter().getItemCount();
    }

    /**
     * Without a session the catalogue and wish list containers are GONE and the members section
     * has only Opciones. The caller must already be on that section, as principal leaves it.
     */
    static void assertSinSesion(PrincipalActivity principal) {
        assertEquals(View.GONE, ((View) principal.findViewById(R.id.lVCatalogoLista).getParent()).getVisibility());
        assertEquals(View.GONE, ((View) principal.findViewById(R.id.lVDeseo).getParent()).getVisibility());
        assertEquals(1, miembros(principal));
    }

    private static void escribir(Activity login, String correo, String clave) {
        ((EditText) login.findViewById(R.id.eTUser)).setText(correo);
        ((EditText) login.findViewById(R.id.eTPsw)).setText(clave);
    }
}
