/*
 * Adds, updates or removes a lot in the wish list on the server, then mirrors the change in the
 * locally stored list and announces it with an EventoListaDeseo on EventBus. preprocesarParametros
 * stores the lot id and action in fields, and procesarRespuesta reads them once the answer has
 * valido equal to 1.
 */
package com.torrovo.android.task;

import android.content.Context;
import android.util.Log;

import com.torrovo.android.model.evento.EventoListaDeseo;
import com.torrovo.android.model.servicio.RespuestaSencilla;
import com.torrovo.android.utils.GeneradorServicio;
import com.torrovo.android.utils.Tools;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class FavoritoTask extends WebserviceBaseTask<RespuestaSencilla, CallbackBasico> {

    private String idLote;

    private Accion accion;
    public enum Accion {
        AGREGAR("1"),
        ACTUALIZAR("3"),
        BORRAR("2");

        public String clave;

        Accion(String pClave) {
            clave = pClave;
        }
        /**
         * This is a linear match on clave, and a null or unknown key returns null. For example,
         * "2" gives BORRAR and "4" gives null.
         */
        public static Accion obtenerDeClave(String pClave) {
            if (pClave != null) {
                for (Accion ac : values()) {
                    if (ac.clave.equals(pClave)) {
                        return ac;
                    }
                }
            }
            return null;
        }
    }

    public FavoritoTask(Context context, CallbackBasico callback) {
        super(context, callback);
    }

    @Override
    protected void preprocesarParametros(String... pParametros) {
        // Expects at least three parameters: index 1 is the lot id and index 2 is the action key.
        idLote = pParametros[1];
        accion = Accion.obtenerDeClave(pParametros[2]);
        Log.i(getClass().getSimpleName(), "Ejecutando acción: " + accion.name() + " " + idLote);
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
    protected void procesarRespuesta(RespuestaSencilla respuesta) {
        List<String> wishList = Tools.obtenerListaDeseos(context);
        // ACTUALIZAR falls to default and changes nothing locally.
        switch (accion) {
            case AGREGAR:
                // AGREGAR posts the event before saving the list, and it appends without checking
                // for an existing entry.
                EventBus.getDefault().post(new EventoListaDeseo(idLote, true));
                wishList.add(idLote);
                Tools.actualizarListaDeseos(context, wishList);
                break;
            case BORRAR:
                // Only the first matching id is removed. For example, list ["12","40"] with idLote
                // "40" gives index 1, saves ["12"] and posts a removal event. If the id is absent,
                // nothing is saved or posted.
                int index = -1;
                for (int j = 0; j < wishList.size(); j++) {
                    if (wishList.get(j).equals(idLote)) {
                        index = j;
                        break;
                    }
                }
                if (index != -1) {
                    wishList.remove(index);
                    Tools.actualizarListaDeseos(context, wishList);
                    EventBus.getDefault().post(new EventoListaDeseo(idLote, false));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected String establecerIdServicio() {
        return "202";
    }
}
