/*
 * Gson model of one artwork and its images. The helpers format a title and year label, and turn
 * div tags in the info text into line breaks for display.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obra {

    @SerializedName("obra_id")
    @Expose
    public String obraId;
    @SerializedName("usu_id")
    @Expose
    public String usuId;
    @SerializedName("obra_info")
    @Expose
    public String obraInfo;
    @SerializedName("obra_titulo")
    @Expose
    public String obraTitulo;
    @SerializedName("obra_anio")
    @Expose
    public String obraAnio;
    @SerializedName("obra_materiales")
    @Expose
    public String obraMateriales;
    @SerializedName("obra_dimensiones")
    @Expose
    public String obraDimensiones;
    @SerializedName("obra_update")
    @Expose
    public String obraUpdate;
    @SerializedName("tec_id")
    @Expose
    public String tecId;
    @SerializedName("usu_nombre")
    @Expose
    public String usuNombre;
    @SerializedName("tec_desc")
    @Expose
    public String tecDesc;
    @SerializedName("imagenes")
    @Expose
    public List<Imagen> imagenes = null;

    /**
     * Plain concatenation, so a missing part prints as "null": title "Rio" with no year gives
     * "Rio, null".
     */
    public String obtenerTituloAnio() {
        return obraTitulo + ", " + obraAnio;
    }

    /**
     * Each "<div>" and "</div>" becomes a newline, so "<div>a</div>" gives "\na\n". obraInfo must
     * not be null, or this call throws.
     */
    public String obtenInfor() {
        return obraInfo.replaceAll("<div>", "\n").replaceAll("</div>", "\n");
    }
}
