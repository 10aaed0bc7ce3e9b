/*
 * Gson model of a directory entry, holding person id, user id, photo and display name, all kept as
 * strings read from snake_case keys.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Persona {

    @SerializedName("per_id")
    @Expose
    public String perId;
    @SerializedName("usu_id")
    @Expose
    public String usuId;
    @SerializedName("usu_foto")
    @Expose
    public String usuFoto;
    @SerializedName("usu_display")
    @Expose
    public String usuDisplay;
}
