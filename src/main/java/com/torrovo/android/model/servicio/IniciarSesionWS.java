/*
 * Login response that inherits valido, descripcion and err from RespuestaSencilla and adds a
 * single Usuario object.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IniciarSesionWS  extends RespuestaSencilla {

    @SerializedName("usuario")
    @Expose
    public Usuario usuario = null;
}
