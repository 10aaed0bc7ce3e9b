/*
 * Gson wrapper for an artist detail response, holding artist, portfolio and lot lists that are
 * each null when their key is missing, plus a valido integer.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetalleArtistaWS {

    @SerializedName("artista")
    @Expose
    public List<Artista> artista = null;
    @SerializedName("portafolio")
    @Expose
    public List<Portafolio> portafolio = null;
    @SerializedName("lote")
    @Expose
    public List<Lote> lote = null;
    @SerializedName("valido")
    @Expose
    public Integer valido;
}
