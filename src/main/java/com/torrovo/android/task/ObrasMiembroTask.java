/*
 * Fetches a member's works as a list of lots, adapts them through Tools.adaptarLotes when present,
 * and passes the list to obrasObtenidas. A reply is accepted only when valido equals 1, with a
 * null valido counting as rejected.
 */
package com.torrovo.android.task;

import android.content.Context;

import com.torrovo.android.model.servicio.Lote;
import com.torrovo.android.model.servicio.ObrasMiembroWS;
import com.torrovo.android.utils.GeneradorServicio;
import com.torrovo.android.utils.Tools;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class ObrasMiembroTask extends WebserviceBaseTask<ObrasMiembroWS, ObrasMiembroTask.CallbackObras> {

    public ObrasMiembroTask(Context contexto, CallbackObras callback) {
        super(contexto, callback);
    }

    @Override
    protected Call<ObrasMiembroWS> crearLlamado(String palabraEncriptada) {
        return GeneradorServicio.crearServicio(Servicios.class).obtenerObrasMiembro(palabraEncriptada);
    }

    @Override
    protected boolean respuestaValida(ObrasMiembroWS respuesta) {
        return Objects.equals(respuesta.valido, 1);
    }

    @Override
    protected void procesarRespuesta(ObrasMiembroWS respuesta) {
        // An accepted reply without lotes skips adaptation and still reaches the callback, which
        // then receives null.
        if(respuesta.lotes != null){
            Tools.adaptarLotes(context,respuesta.lotes);
        }
        callback.obrasObtenidas(respuesta.lotes);
    }

    @Override
    protected String establecerIdServicio() {
        return "109";
    }
    public interface CallbackObras extends CallbackBasico{
        void obrasObtenidas(List<Lote> lotes);
    }
}
