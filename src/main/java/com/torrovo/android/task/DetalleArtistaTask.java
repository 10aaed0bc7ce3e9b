/*
 * Fetches an artist's detail, portfolio and lots, rewrites the text and media URLs for display,
 * and hands all three to detalleObtenido. Validity requires only that valido equals 1.
 */
package com.torrovo.android.task;

import android.content.Context;

import com.torrovo.android.model.servicio.Artista;
import com.torrovo.android.model.servicio.DetalleArtistaWS;
import com.torrovo.android.model.servicio.Lote;
import com.torrovo.android.model.servicio.Obra;
import com.torrovo.android.model.servicio.Portafolio;
import com.torrovo.android.utils.GeneradorServicio;
import com.torrovo.android.utils.Tools;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class DetalleArtistaTask extends WebserviceBaseTask<DetalleArtistaWS, DetalleArtistaTask.CallbackDetalle> {

    public DetalleArtistaTask(Context pContext, CallbackDetalle pcallback) {
        super(pContext, pcallback);
    }

    @Override
    protected Call<DetalleArtistaWS> crearLlamado(String pSolicitud) {
        Servicios servicios = GeneradorServicio.crearServicio(Servicios.class);
        return servicios.obtenerDetalleArtista(pSolicitud);
    }

    @Override
    protected boolean respuestaValida(DetalleArtistaWS pRespuesta) {
        return Objects.equals(pRespuesta.valido, 1);
    }

    @Override
    protected void procesarRespuesta(DetalleArtistaWS pRespuesta) {
        // The response must hold at least one artist, and only the first one is used.
        Artista artista = pRespuesta.artista.get(0);
        // Div tags are dropped, each <br> becomes a double <br/>, and then CRLF or LF becomes a
        // single <br/>. For example, "<div>Hola</div>\r\nArte<br>" turns into
        // "Hola<br/>Arte<br/><br/>". The regex tries \r\n first, so a CRLF yields one break, not
        // two.
        String formattedBiografia = artista.artBio.replace("<div>", "").replace("</div>", "").replace("<br>", "<br/><br/>");
        artista.artBio = formattedBiografia.replaceAll("(\r\n|\n)", "<br/>");
        artista.artFoto = Tools.configurarURLImagen(context, artista.artFoto);
        artista.usuFoto = Tools.configurarURLImagen(context, artista.usuFoto);
        // The thumbnail is only derived when conVideo is true; otherwise thumbVideo keeps its
        // parsed value.
        if (artista.conVideo()) {
            artista.thumbVideo = Tools.configurarURLVideoMiniatura(context, artista.artVideo);
        }
        // Each portfolio item takes the artist's name and a full image URL.
        for (Portafolio portafolio : pRespuesta.portafolio) {
            portafolio.usuNombre = artista.usuNombre;
            portafolio.prtImagen = Tools.configurarURLImagen(context, portafolio.prtImagen);
        }

        Tools.adaptarLotes(context, pRespuesta.lote);

        // Preferir el nombre del artista sobre el nombre en la obra
        for (Lote lote : pRespuesta.lote) {
            for (Obra obra : lote.obra) {
                obra.usuNombre = artista.usuNombre;
            }
        }

        callback.detalleObtenido(artista, pRespuesta.portafolio, pRespuesta.lote);
    }

    @Override
    protected String establecerIdServicio() {
        return "110";
    }

    public interface CallbackDetalle extends CallbackBasico {
        void detalleObtenido(Artista pArtista, List<Portafolio> pPortafolio, List<Lote> pLotes);
    }
}
