/*
 * Fetches the user's favourite lots, replaces the stored id list with them, and posts one
 * EventoListaDeseo per lot added or removed relative to the previous list. With obtenerDeseos set,
 * it then looks each lot up in the local lote, obra and imagenes tables to build DeseoModel rows
 * for deseosObtenidos; otherwise it reports success through resultadoExitoso. onResponse is
 * overridden so a failed HTTP status gets its own message.
 */
package com.torrovo.android.task;

import android.content.Context;
import android.database.DatabaseUtils;
import android.util.Log;

import com.torrovo.android.model.DeseoModel;
import com.torrovo.android.model.evento.EventoListaDeseo;
import com.torrovo.android.model.servicio.Favorito;
import com.torrovo.android.model.servicio.ListaFavoritosWS;
import com.torrovo.android.utils.GeneradorServicio;
import com.torrovo.android.utils.SqlTool;
import com.torrovo.android.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class ListaFavoritosTask extends WebserviceBaseTask<ListaFavoritosWS, ListaFavoritosTask.CallbackFavoritos> {
    /**
     * Chooses the callback: true builds DeseoModel rows and calls deseosObtenidos, false only
     * stores the ids and calls resultadoExitoso.
     */
    private boolean obtenerDeseos;

    public ListaFavoritosTask(Context contexto, CallbackFavoritos callback) {
        this(contexto,callback,false);
    }

    public ListaFavoritosTask(Context contexto, CallbackFavoritos callback, boolean obtenerDeseos) {
        super(contexto, callback);
        this.obtenerDeseos = obtenerDeseos;
    }
    @Override
    protected Call<ListaFavoritosWS> crearLlamado(String palabraEncriptada) {
        return GeneradorServicio.crearServicio(Servicios.class).obtenerFavoritos(palabraEncriptada);
    }

    @Override
    protected boolean respuestaValida(ListaFavoritosWS respuesta) {
        return respuesta.favoritos != null;
    }
    /**
     * A 2xx reply with a favoritos list goes to procesarRespuesta; a 2xx reply without one shows
     * the service's own error text; any other status shows a fixed message.
     */
    @Override
    public void onResponse(Call<ListaFavoritosWS> call, Response<ListaFavoritosWS> response) {
        if (response.isSuccessful()) {
            if (respuestaValida(response.body())) {
                Log.i(getClass().getSimpleName(), "Exitoso");
                procesarRespuesta(response.body());
            } else {
                mostrarError(obtenerErrorServicio(response.body()));
            }
        } else {
            mostrarError("No se puede acceder al servicio");
        }
    }
    @Override
    protected void procesarRespuesta(ListaFavoritosWS respuesta) {
        List<String> lista = new ArrayList<>();
        for (Favorito favorito : respuesta.favoritos) {
            lista.add(favorito.lotId);
        }
        // The id list is stored in server order whether or not deseos are built. The open lists
        // follow the change one lot at a time, as they do for a single heart.
        List<String> anterior = Tools.obtenerListaDeseos(context);
        // The old list is read before this replacement so the loops below compare old against new:
        // old [A, B] and new [B, C] post A as removed and C as added, and nothing for B.
        Tools.actualizarListaDeseos(context, lista);
        for (String idLote : anterior)
            if (!lista.contains(idLote)) EventBus.getDefault().post(new EventoListaDeseo(idLote, false));
        // A lot listed twice by the server and absent before is posted as added once per
        // occurrence.
        for (String idLote : lista)
            if (!anterior.contains(idLote)) EventBus.getDefault().post(new EventoListaDeseo(idLote, true));
        if(obtenerDeseos) {
            List<DeseoModel> deseos = new ArrayList<>();
            // Lots with no row in the local lote table are skipped, so the deseos list can be
            // shorter than the id list.
            for (int i = 0; i < lista.size(); i++) {
                // sqlEscapeString wraps the id in quotes and escapes embedded quotes before it is
                // spliced into the query text.
                String query = "select * from lote where lote_id = "+DatabaseUtils.sqlEscapeString(String.valueOf(lista.get(i)));
                ArrayList<HashMap<String, String>> rs = SqlTool.exeLocalQuery(context, query);
                if (rs.size()>0) {
                    String lote_id = rs.get(0).get("lote_id");
                    String lote_precio = rs.get(0).get("lote_precio");
                    String query1 = "select * from obra where lote_id=" + DatabaseUtils.sqlEscapeString(String.valueOf(lote_id));
                    ArrayList<HashMap<String, String>> obras = SqlTool.exeLocalQuery(context, query1);

                    String obra_id = "";
                    String obra_titulo = "";
                    String obra_anio = "";
                    String usu_nombre = "";
                    String imagen_url = "";
                    // Only the first obra row and its first image are used; with no obra rows
                    // every text field stays empty.
                    if (!obras.isEmpty()) {
                        obra_id = obras.get(0).get("obra_id");
                        obra_titulo = obras.get(0).get("obra_titulo");
                        obra_anio = obras.get(0).get("obra_anio");
                        usu_nombre = obras.get(0).get("usu_nombre");
                        String query2 = "select imagen_url from imagenes where obra_id=" + DatabaseUtils.sqlEscapeString(String.valueOf(obra_id));
                        ArrayList<HashMap<String, String>> tImg = SqlTool.exeLocalQuery(context, query2);
                        if (!tImg.isEmpty())
                            imagen_url = tImg.get(0).get("imagen_url");
                    }
                    // The second argument is the number of obra rows for the lot; the "" + prefix
                    // turns a null column value into the text "null".
                    DeseoModel model = new DeseoModel("" + imagen_url, "" + obras.size(), "" + obra_anio, "" + obra_titulo, "" + usu_nombre, "" + lote_precio,"" + lote_id);
                    deseos.add(model);
                }
            }
            callback.deseosObtenidos(deseos);
        }else{
            callback.resultadoExitoso();
        }
    }

    @Override
    protected String establecerIdServicio() {
        return "113";
    }

    public interface CallbackFavoritos extends CallbackBasico{
        void deseosObtenidos(List<DeseoModel> deseos);
    }
}
