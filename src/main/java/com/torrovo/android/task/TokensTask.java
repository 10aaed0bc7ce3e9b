/*
 * Requests service 116. When the reply's valido equals 1, it replaces the stored user with the
 * first user in the reply.
 */
package com.torrovo.android.task;

import android.content.Context;

import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.model.servicio.TokensWS;
import com.torrovo.android.utils.GeneradorServicio;
import com.torrovo.android.utils.Tools;
import com.google.gson.Gson;

import java.util.Objects;

import retrofit2.Call;

public class TokensTask extends WebserviceBaseTask<TokensWS, CallbackBasico> {
    public TokensTask(Context context, CallbackBasico callback) {
        super(context, callback);
    }

    @Override
    protected String establecerIdServicio() {
        return "116";
    }

    @Override
    protected boolean respuestaValida(TokensWS respuesta) {
        return Objects.equals(respuesta.valido, 1);
    }

    @Override
    protected Call<TokensWS> crearLlamado(String peticion) {
        return GeneradorServicio.crearServicio(Servicios.class).obtenerTokens(peticion);
    }

    @Override
    protected void procesarRespuesta(TokensWS respuesta) {
        // Serializing to JSON and back with Gson turns the first element of usuario into a
        // UsuarioObject by matching field names. The saved object is built only from the reply,
        // not from the previously stored user.
        String jsonRespuesta = new Gson().toJson(respuesta.usuario.get(0));
        UsuarioObject usuarioNuevo = new Gson().fromJson(jsonRespuesta, UsuarioObject.class);
        Tools.guardarUsuario(context, usuarioNuevo);
    }
}
