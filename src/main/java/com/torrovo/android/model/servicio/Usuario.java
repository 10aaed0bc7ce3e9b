/*
 * Gson model of a user account, holding ids, name, photo, email, tokens, status, update value and
 * display name, all read as strings from snake_case keys.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Usuario {

    @SerializedName("usu_id")
    @Expose
    public String usuId;
    @SerializedName("per_id")
    @Expose
    public String perId;
    @SerializedName("usu_nombre")
    @Expose
    public String usuNombre;
    @SerializedName("usu_foto")
    @Expose
    public String usuFoto;
    @SerializedName("usu_psw")
    @Expose
    public String usuPsw;
    @SerializedName("usu_email")
    @Expose
    public String usuEmail;
    /**
     * The token count arrives as a string, so any caller that needs a number must parse it.
     */
    @SerializedName("usu_tokens")
    @Expose
    public String usuTokens;
    @SerializedName("usu_status")
    @Expose
    public String usuStatus;
    @SerializedName("usu_update")
    @Expose
    public String usuUpdate;
    @SerializedName("mig_usu")
    @Expose
    public String migUsu;
    @SerializedName("usu_display")
    @Expose
    public String usuDisplay;
}
