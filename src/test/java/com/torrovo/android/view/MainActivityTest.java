/*
 * Runs the app's start through Entorno.arrancar and checks what it stores and requests. Without a
 * session it saves the active catalogue's preferences and fills the catalogo, lote, obra and
 * imagenes tables, and sends none of 113, 116 or 204. With a session stored beforehand it fetches
 * the wish list and the token balance and registers the device token, and all three requests
 * appear.
 */
package com.torrovo.android.view;

import android.content.Intent;

import com.torrovo.android.Entorno;
import com.torrovo.android.utils.Tools;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torrovo.android.Entorno.consulta;
import static com.torrovo.android.Entorno.contexto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The splash readies the app from the service and opens PrincipalActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public Entorno entorno = new Entorno("venta");

    @Test
    public void sinSesionGuardaElCatalogoActivoYSusLotesYAbrePrincipal() {
        // arrancar returns the intent of the activity the splash starts next.
        Intent siguiente = Entorno.arrancar();

        assertEquals(PrincipalActivity.class.getName(), siguiente.getComponent().getClassName());
        assertEquals("7", Tools.getPrefVal(contexto(), Tools.PREF_CATALOGOACTIVO));
        assertEquals("1", Tools.getPrefVal(contexto(), Tools.PREF_CATALOGOENVENTA));
        assertEquals("0", Tools.getPrefVal(contexto(), Tools.PREF_CATALOGOENESPERA));
        assertEquals(1, consulta("select * from catalogo where cat_id=?", "7").size());
        assertEquals(6, consulta("select * from lote").size());
        // The works of lot 102, in obra_id order; the second is the studio piece, so both works of
        // the lot are stored.
        assertEquals("Huerto II (estudio)", consulta(
                "select obra_titulo from obra where lote_id=? order by obra_id", "102").get(1).get("obra_titulo"));
        assertFalse(consulta("select * from imagenes").isEmpty());
        assertFalse(entorno.servidor.peticiones().contains("113"));
        assertFalse(entorno.servidor.peticiones().contains("116"));
        assertFalse(entorno.servidor.peticiones().contains("204"));
    }

    @Test
    public void conSesionTraeFavoritosYTokensYEnviaElTokenDelDispositivo() {
        // Tokens start at 0, so the 5000 read afterwards can only come from the server.
        Entorno.sesion("21", "lucia@torrovo.mx", "0");

        Entorno.arrancar();

        assertEquals("102,105", Tools.getPrefVal(contexto(), "lista_deseos_app_torrovo"));
        assertEquals("5000", Tools.obtenerUsuario(contexto()).usu_tokens);
        String token = Tools.getPrefVal(contexto(), Tools.PREF_APP_TOKEN_DISPOSITIVO);
        assertNotNull(token);
        assertEquals(token, entorno.servidor.tokenPush("21"));
        assertTrue(entorno.servidor.peticiones().containsAll(java.util.Arrays.asList("113", "116", "204")));
    }
}
