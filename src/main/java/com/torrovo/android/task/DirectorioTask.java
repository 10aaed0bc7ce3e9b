/*
 * Fetches the people directory, turns each usuFoto into a full image URL with
 * Tools.configurarURLImagen, and passes the list to directorioObtenido. Validity checks only that
 * personas is non-null, not valido, and the request uses service id "108".
 */
package com.torrovo.android.task;

import android.content.Context;

import com.torrovo.android.model.servicio.DirectorioWS;
import com.torrovo.android.model.servicio.Persona;
import com.torrovo.android.utils.GeneradorServicio;
import com.torrovo.android.utils.Tools;

import java.util.List;

import retrofit2.Call;

public class DirectorioTask extends WebserviceBaseTask<DirectorioWS, DirectorioTask.CallbackDirectorio> {

    public DirectorioTask(Context pContext, CallbackDirectorio pCallback) {
        super(pContext, pCallback);
    }

    @Override
    protected Call<DirectorioWS> crearLlamado(String pSolicitud) {
        Servicios servicios = GeneradorServicio.crearServicio(Servicios.class);
        return servicios.obtenerDirectorio(pSolicitud);
    }

    @Override
    protected boolean respuestaValida(DirectorioWS respuesta) {
        return respuesta.personas != null;
    }

    @Override
    protected void procesarRespuesta(DirectorioWS respuesta) {
        // URLs are rewritten in place on the same Persona objects before the callback, so the
        // listener receives the converted values.
        for (Persona persona : respuesta.personas) {
            persona.usuFoto = Tools.configurarURLImagen(context, persona.usuFoto);
        }
        callback.directorioObtenido(respuesta.personas);
    }

    @Override
    protected String establecerIdServicio() {
        return "108";
    }

    public interface CallbackDirectorio extends CallbackBasico {
        void directorioObtenido(List<Persona> pPersonas);
    }
}
