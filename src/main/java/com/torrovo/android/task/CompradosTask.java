/*
 * Fetches purchased lots and broadcasts them as an EventoLotesComprados on the default EventBus
 * rather than through a callback method, so any registered subscriber receives them. Only the
 * presence of the comprados list is checked, and the request uses service id "107".
 */
package com.torrovo.android.task;

import android.content.Context;

import com.torrovo.android.model.evento.EventoLotesComprados;
import com.torrovo.android.model.servicio.LotesCompradosWS;
import com.torrovo.android.utils.GeneradorServicio;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class CompradosTask extends WebserviceBaseTask<LotesCompradosWS, CallbackBasico> {

    public CompradosTask(Context pContext, CallbackBasico pCallback) {
        super(pContext, pCallback);
    }

    @Override
    protected Call<LotesCompradosWS> crearLlamado(String pSolicitud) {
        Servicios servicios = GeneradorServicio.crearServicio(Servicios.class);
        return servicios.obtenerLotesComprados(pSolicitud);
    }

    @Override
    protected boolean respuestaValida(LotesCompradosWS respuesta) {
        // An empty list still counts as valid and is posted.
        return respuesta.comprados != null;
    }

    @Override
    protected void procesarRespuesta(LotesCompradosWS respuesta) {
        EventBus.getDefault().post(new EventoLotesComprados(respuesta.comprados));
    }

    @Override
    protected String establecerIdServicio() {
        return "107";
    }
}
