/*
 * Parses "{}" with Gson into each task's reply type, so every field, "valido" included, keeps its
 * default, and checks that each task's respuestaValida rejects that reply. Each task is built with
 * a null callback because only respuestaValida is called on it.
 */
package com.torrovo.android.task;

import com.google.gson.Gson;
import com.torrovo.android.model.servicio.CatalogoWS;
import com.torrovo.android.model.servicio.DetalleArtistaWS;
import com.torrovo.android.model.servicio.IniciarSesionWS;
import com.torrovo.android.model.servicio.ObrasMiembroWS;
import com.torrovo.android.model.servicio.RespuestaSencilla;
import com.torrovo.android.model.servicio.TokensWS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torrovo.android.Entorno.contexto;
import static org.junit.Assert.assertFalse;

/** A reply without "valido" is a failure for every task that reads it. */
@RunWith(RobolectricTestRunner.class)
public class RespuestaSinValidoTest {

    /**
     * Gson leaves absent fields at their Java defaults: null for objects, false for booleans, zero
     * for numbers.
     */
    private static <T> T sinValido(Class<T> tipo) {
        return new Gson().fromJson("{}", tipo);
    }

    @Test
    public void unaRespuestaSinValidoEsUnFallo() {
        assertFalse(new ActualizarTokenNotificacionTask(contexto(), null).respuestaValida(sinValido(RespuestaSencilla.class)));
        assertFalse(new FavoritoTask(contexto(), null).respuestaValida(sinValido(RespuestaSencilla.class)));
        assertFalse(new CatalogoTask(contexto(), null).respuestaValida(sinValido(CatalogoWS.class)));
        assertFalse(new DetalleArtistaTask(contexto(), null).respuestaValida(sinValido(DetalleArtistaWS.class)));
        assertFalse(new IniciarSesionTask(contexto(), null).respuestaValida(sinValido(IniciarSesionWS.class)));
        assertFalse(new ObrasMiembroTask(contexto(), null).respuestaValida(sinValido(ObrasMiembroWS.class)));
        assertFalse(new TokensTask(contexto(), null).respuestaValida(sinValido(TokensWS.class)));
    }
}
