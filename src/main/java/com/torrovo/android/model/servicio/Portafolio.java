/*
 * Gson model of one portfolio piece. Its info, image, title, year, materials, dimensions, status
 * and dates are kept as strings, and the order field is the only numeric one.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Portafolio {

    @SerializedName("prt_id")
    @Expose
    public String prtId;
    @SerializedName("usu_id")
    @Expose
    public String usuId;
    @SerializedName("mig_artista")
    @Expose
    public String migArtista;
    @SerializedName("prt_info")
    @Expose
    public String prtInfo;
    @SerializedName("prt_imagen")
    @Expose
    public String prtImagen;
    @SerializedName("prt_titulo")
    @Expose
    public String prtTitulo;
    @SerializedName("prt_anio")
    @Expose
    public String prtAnio;
    @SerializedName("prt_materiales")
    @Expose
    public String prtMateriales;
    @SerializedName("prt_dimensiones")
    @Expose
    public String prtDimensiones;
    @SerializedName("prt_status")
    @Expose
    public String prtStatus;
    @SerializedName("prt_update")
    @Expose
    public String prtUpdate;
    @SerializedName("usu_nombre")
    @Expose
    public String usuNombre;
    /**
     * Declared as Integer rather than int, so it stays null when the key is missing instead of
     * defaulting to 0.
     */
    @SerializedName("prt_orden")
    @Expose
    public Integer prtOrden;
}
