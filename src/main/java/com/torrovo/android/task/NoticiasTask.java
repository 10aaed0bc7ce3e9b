/*
 * Fetches the news list and rewrites each item in place before handing the same list to
 * noticiasObtenidas: the title gains a bullet resource and a small grey HTML date, the text gains
 * a "Leer más" link when the item has a URL, and the photo field becomes a video thumbnail or
 * image URL built by Tools.
 */
package com.torrovo.android.task;

import android.content.Context;

import com.torrovo.android.R;
import com.torrovo.android.model.servicio.Noticia;
import com.torrovo.android.model.servicio.NoticiasWS;
import com.torrovo.android.utils.GeneradorServicio;
import com.torrovo.android.utils.Tools;

import java.util.List;

import retrofit2.Call;

public class NoticiasTask extends WebserviceBaseTask<NoticiasWS, NoticiasTask.CallbackNoticias> {

    public NoticiasTask(Context contexto, CallbackNoticias callback) {
        super(contexto, callback);
    }

    @Override
    protected Call<NoticiasWS> crearLlamado(String palabraEncriptada) {
        return GeneradorServicio.crearServicio(Servicios.class).obtenerNoticias(palabraEncriptada);
    }

    @Override
    protected boolean respuestaValida(NoticiasWS respuesta) {
        return respuesta.noticias != null;
    }

    @Override
    protected void procesarRespuesta(NoticiasWS respuesta) {
        for(Noticia n : respuesta.noticias){
            String bola=context.getString(R.string.bolita_m);
            String fecha="<font color='#434343' size='9' ><small>"+n.notFecPublicar+"</small></font>";
            // A null publication date is inserted as the text "null".
            n.notTitulo+=" "+bola+fecha;
            String append = "";
            // The link is added only for a non-null, non-empty URL; otherwise the text is
            // unchanged, except that a null text becomes "null".
            if(n.notUrl != null && !n.notUrl.isEmpty()){
                append = "<font color='#434343'> <a href="+n.notUrl+">Leer más... </a> </font>";
            }
            n.notTexto+=append;
            if(n.conVideo()){
                n.notFoto=Tools.configurarURLVideoMiniatura(context,n.notVideo);
            }else{
                n.notFoto=Tools.configurarURLImagen(context,n.notFoto);
            }
        }
        callback.noticiasObtenidas(respuesta.noticias);
    }

    @Override
    protected String establecerIdServicio() {
        return "103";
    }

    public interface CallbackNoticias extends CallbackBasico{
        void noticiasObtenidas(List<Noticia> noticias);
    }
}
