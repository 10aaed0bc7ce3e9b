/*
 * Requests a lot purchase through the plain service call and reports the outcome with
 * loteAdquirido. It passes true when valido equals 1, and false when the error description
 * mentions "disponible". Other failures call neither branch and yield only the message text.
 */
package com.torrovo.android.task;

import android.content.Context;
import android.text.TextUtils;

import com.torrovo.android.model.servicio.RespuestaSencilla;
import com.torrovo.android.utils.GeneradorServicio;

import java.util.Objects;

import retrofit2.Call;

public class AdquirirLoteTask extends WebserviceBaseTask<RespuestaSencilla, AdquirirLoteTask.CallbackAdquirir> {

    public AdquirirLoteTask(Context pContext, CallbackAdquirir pCallback) {
        super(pContext, pCallback);
    }

    @Override
    protected Call<RespuestaSencilla> crearLlamado(String pSolicitud) {
        Servicios servicios = GeneradorServicio.crearServicio(Servicios.class);
        return servicios.consumirServicioSimple(pSolicitud);
    }

    @Override
    protected boolean respuestaValida(RespuestaSencilla respuesta) {
        return Objects.equals(respuesta.valido, 1);
    }

    @Override
    protected String obtenerErrorServicio(RespuestaSencilla respuesta) {
        if (!TextUtils.isEmpty(respuesta.descripcion)) {
            if (respuesta.descripcion.contains("disponible")) {
                callback.loteAdquirido(false);
            }
            return respuesta.descripcion;
        }
        return respuesta.err;
    }

    @Override
    protected void procesarRespuesta(RespuestaSencilla respuesta) {
        callback.loteAdquirido(true);
    }

    @Override
    protected String establecerIdServicio() {
        return "201";
    }

    public interface CallbackAdquirir extends CallbackBasico {
        void loteAdquirido(boolean pExito);
    }
}
