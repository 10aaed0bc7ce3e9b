/*
 * Gson model of one favorite lot entry, linking the lot to its artist, buyer, title and price.
 * Every field, including price, status and dates, is kept as the raw JSON string.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Favorito {

    @SerializedName("lot_id")
    @Expose
    public String lotId;
    @SerializedName("mig_artista")
    @Expose
    public String migArtista;
    @SerializedName("usu_id_comprador")
    @Expose
    public String usuIdComprador;
    @SerializedName("lot_titulo")
    @Expose
    public String lotTitulo;
    /**
     * The price stays a string, and unlike Lote, this class has no helper that parses it into a
     * number.
     */
    @SerializedName("lot_precio")
    @Expose
    public String lotPrecio;
    @SerializedName("mig_tecnica")
    @Expose
    public String migTecnica;
    @SerializedName("mig_lote")
    @Expose
    public String migLote;
    @SerializedName("mig_owner")
    @Expose
    public String migOwner;
    @SerializedName("mig_owner_fec")
    @Expose
    public String migOwnerFec;
    @SerializedName("lot_status")
    @Expose
    public String lotStatus;
    @SerializedName("lot_update")
    @Expose
    public String lotUpdate;
}
