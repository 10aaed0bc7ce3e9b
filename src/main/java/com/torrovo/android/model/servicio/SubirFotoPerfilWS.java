/*
 * Gson model of a profile photo upload reply, holding an integer status, the user id, the new
 * photo value and a description.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubirFotoPerfilWS {

    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("usu_id")
    @Expose
    public String usuId;
    @SerializedName("usu_foto")
    @Expose
    public String usuFoto;
    @SerializedName("descripcion")
    @Expose
    public String descripcion;
}
