/*
 * Fetches alerts with obtenerAlertas and hands the list to alertasObtenidas. Validity only
 * requires the alertas list to be present, so an empty list still reaches the callback. The
 * request carries service id "114".
 */
package com.torrovo.android.task;

import android.content.Context;

import com.torrovo.android.model.servicio.Alerta;
import com.torrovo.android.model.servicio.AlertasWS;
import com.torrovo.android.utils.GeneradorServicio;

import java.util.List;

import retrofit2.Call;

public class AlertasTask extends WebserviceBaseTask<AlertasWS, AlertasTask.CallbackAlertas> {

    public AlertasTask(Context pContext, CallbackAlertas pCallback) {
        super(pContext, pCallback);
    }

    @Override
    protected Call<AlertasWS> crearLlamado(String pSolicitud) {
        Servicios servicios = GeneradorServicio.crearServicio(Servicios.class);
        return servicios.obtenerAlertas(pSolicitud);
    }

    @Override
    protected boolean respuestaValida(AlertasWS respuesta) {
        // No valido flag is checked here, unlike the plain-response tasks, so a null list is the
        // only rejection.
        return respuesta.alertas != null;
    }

    @Override
    protected void procesarRespuesta(AlertasWS respuesta) {
        callback.alertasObtenidas(respuesta.alertas);
    }

    @Override
    protected String establecerIdServicio() {
        return "114";
    }

    public interface CallbackAlertas extends CallbackBasico {
        void alertasObtenidas(List<Alerta> pAlertas);
    }
}
