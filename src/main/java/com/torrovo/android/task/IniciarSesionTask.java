/*
 * Logs a user in through the web service and, when the reply is accepted, saves the returned user,
 * flags the session as started and announces it on the EventBus as EventoSesion(true).
 */
package com.torrovo.android.task;

import android.content.Context;

import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.model.evento.EventoSesion;
import com.torrovo.android.model.servicio.IniciarSesionWS;
import com.torrovo.android.utils.GeneradorServicio;
import com.torrovo.android.utils.Tools;
import com.google.gson.Gson;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class IniciarSesionTask extends WebserviceBaseTask<IniciarSesionWS, CallbackBasico> {

    public IniciarSesionTask(Context contexto, CallbackBasico callback) {
        super(contexto, callback);
    }

    @Override
    protected Call<IniciarSesionWS> crearLlamado(String palabraEncriptada) {
        return GeneradorServicio.crearServicio(Servicios.class).iniciarSesion(palabraEncriptada);
    }

    @Override
    protected boolean respuestaValida(IniciarSesionWS respuesta) {
        // Objects.equals tolerates a null valido, which simply counts as a rejected login.
        return Objects.equals(respuesta.valido, 1);
    }

    @Override
    protected void procesarRespuesta(IniciarSesionWS respuesta) {
        // Serialising usuario back to JSON and reading it as UsuarioObject converts whatever shape
        // Gson gave that field into the stored user type.
        Tools.guardarUsuario(context,new Gson().fromJson(new Gson().toJson(respuesta.usuario), UsuarioObject.class));
        Tools.setPrefVal(context,Tools.PREF_USUARIO_SESIONINICIADA,"1");
        EventBus.getDefault().post(new EventoSesion(true));
    }

    @Override
    protected String establecerIdServicio() {
        return "102";
    }
}
