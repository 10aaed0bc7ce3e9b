/*
 * Fetches the lots of a catalog, passes them through Tools.adaptarLotes and delivers the list to
 * catalogoObtenido. A response needs valido equal to 1 and a non-null catalogo. The nested Orden
 * and Filtro enums each pair a lowercase key with a display label.
 */
package com.torrovo.android.task;

import android.content.Context;

import com.torrovo.android.model.servicio.CatalogoWS;
import com.torrovo.android.model.servicio.Lote;
import com.torrovo.android.utils.GeneradorServicio;
import com.torrovo.android.utils.Tools;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class CatalogoTask extends WebserviceBaseTask<CatalogoWS, CatalogoTask.CallbackDetalle> {

    public CatalogoTask(Context pContext, CallbackDetalle pCallback) {
        super(pContext, pCallback);
    }

    @Override
    protected Call<CatalogoWS> crearLlamado(String pSolicitud) {
        Servicios servicios = GeneradorServicio.crearServicio(Servicios.class);
        return servicios.obtenerDetalleCatalogos(pSolicitud);
    }

    @Override
    protected boolean respuestaValida(CatalogoWS respuesta) {
        return Objects.equals(respuesta.valido, 1) && respuesta.catalogo != null;
    }

    @Override
    protected void procesarRespuesta(CatalogoWS respuesta) {
        // adaptarLotes runs on the same list before the callback, so the caller receives the list
        // after that step.
        Tools.adaptarLotes(context, respuesta.catalogo);
        callback.catalogoObtenido(respuesta.catalogo);
    }

    @Override
    protected String establecerIdServicio() {
        return "106";
    }

    public interface CallbackDetalle extends CallbackBasico {
        void catalogoObtenido(List<Lote> pLotes);
    }

    /**
     * clave is the short key and valor the label; for example, MAYOR has key "mayor" and label
     * "Precio <".
     */
    public enum Orden {
        NINGUNO("ninguno", "Ninguno"),
        AZ("az", "Artista A-Z"),
        ZA("za", "Artista Z-A"),
        MENOR("menor", "Precio >"),
        MAYOR("mayor", "Precio <");
        public String clave;
        public String valor;

        Orden(String pClave, String pValor) {
            clave = pClave;
            valor = pValor;
        }
    }

    /**
     * The keys are unaccented even where the labels are not; for example, INSTALACION pairs
     * "instalacion" with "Instalación".
     */
    public enum Filtro {
        TODAS("todas", "Todas"),
        ESCULTURA("escultura", "Escultura"),
        PINTURA("pintura", "Pintura"),
        FOTO("foto", "Foto"),
        VIDEO("video", "Video"),
        INSTALACION("instalacion", "Instalación"),
        DIBUJO("dibujo", "Dibujo");

        public String clave;
        public String valor;

        Filtro(String pClave, String pValor) {
            clave = pClave;
            valor = pValor;
        }
    }
}
