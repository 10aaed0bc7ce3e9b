/*
 * Gson wrapper for a catalog response, holding a list of Lote entries plus an integer valido
 * field, both null when absent.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogoWS {

    @SerializedName("catalogo")
    @Expose
    public List<Lote> catalogo = null;
    @SerializedName("valido")
    @Expose
    public Integer valido;
}
