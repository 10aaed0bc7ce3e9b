/*
 * Base response shape with a valido integer, a descripcion text and an err text; IniciarSesionWS
 * extends it to add the user.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RespuestaSencilla {

    @SerializedName("valido")
    @Expose
    public Integer valido;

    @SerializedName("descripcion")
    @Expose
    public String descripcion;

    @SerializedName("err")
    @Expose
    public String err;
}
