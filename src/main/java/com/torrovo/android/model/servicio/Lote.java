/*
 * Gson model of a sale lot that groups one or more Obra entries with a price and buyer data. Its
 * helpers derive display text from the first work in the list, so that work stands for the whole
 * lot, and they return null when the list is missing or empty.
 */
package com.torrovo.android.model.servicio;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Lote {

    @SerializedName("lote_id")
    @Expose
    public String loteId;
    @SerializedName("lote_precio")
    @Expose
    public String lotePrecio;
    @SerializedName("obra")
    @Expose
    public List<Obra> obra = null;
    @SerializedName("comprador")
    @Expose
    public String comprador;
    @SerializedName("favorito")
    @Expose
    public Boolean favorito;
    @SerializedName("foto_comprador")
    @Expose
    public String fotoComprador;
    @SerializedName("comprador_id")
    @Expose
    public String compradorId;

    /**
     * A lot counts as bought as soon as comprador holds any non-empty text; compradorId is not
     * checked.
     */
    public boolean comprado() {
        return !TextUtils.isEmpty(comprador);
    }

    /**
     * The label is plural unless the count is exactly one: 1 gives "1 Obra", while 0 and 3 give "0
     * Obras" and "3 Obras". A null list gives null, but an empty list still yields "0 Obras".
     */
    public String obtenerNumeroObras() {
        return obra != null ? obra.size() + (obra.size() != 1 ? " Obras" : " Obra") : null;
    }

    public String obtenerObraPrincipal() {
        return obra != null && !obra.isEmpty() ? obra.get(0).obtenerTituloAnio() : null;
    }

    public String obtenerMaterialesObraPrincipal() {
        return obra != null && !obra.isEmpty() ? obra.get(0).obraMateriales : null;
    }

    public String obtenerArtista() {
        return obra != null && !obra.isEmpty() ? obra.get(0).usuNombre : null;
    }

    /**
     * A URL is returned only when there is a first work and that work has a first image; every
     * other case falls through to null.
     */
    public String obtenerPortada() {
        if (obra != null && !obra.isEmpty()) {
            Obra obraUno = obra.get(0);
            if (obraUno.imagenes != null && !obraUno.imagenes.isEmpty())
                return obraUno.imagenes.get(0).imagenUrl;
        }
        return null;
    }

    /**
     * Any parse failure lands in the catch, including a null price, which throws
     * NullPointerException. For example, "1500.5" gives 1500.5, while null or "abc" give 0.
     */
    public double obtenerPrecio() {
        try {
            return Double.parseDouble(lotePrecio);
        } catch (Exception e) {
            return 0;
        }
    }
}
