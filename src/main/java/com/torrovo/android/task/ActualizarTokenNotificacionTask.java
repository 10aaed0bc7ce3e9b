/*
 * Sends a plain request through the shared Servicios interface and reports only through the base
 * callback, since procesarRespuesta does nothing with the answer. The answer counts as valid when
 * its valido field equals 1, and the request carries the fixed service id "204".
 */
package com.torrovo.android.task;

import android.content.Context;

import com.torrovo.android.model.servicio.RespuestaSencilla;
import com.torrovo.android.utils.GeneradorServicio;

import java.util.Objects;

import retrofit2.Call;

public class ActualizarTokenNotificacionTask extends WebserviceBaseTask<RespuestaSencilla, CallbackBasico> {

    public ActualizarTokenNotificacionTask(Context context, CallbackBasico pCallback) {
        super(context, pCallback);
    }

    @Override
    protected Call<RespuestaSencilla> crearLlamado(String pSolicitud) {
        return GeneradorServicio.crearServicio(Servicios.class).consumirServicioSimple(pSolicitud);
    }

    @Override
    protected boolean respuestaValida(RespuestaSencilla respuesta) {
        return Objects.equals(respuesta.valido, 1);
    }

    @Override
    protected void procesarRespuesta(RespuestaSencilla respuesta) {
    }

    @Override
    protected String establecerIdServicio() {
        return "204";
    }
}
