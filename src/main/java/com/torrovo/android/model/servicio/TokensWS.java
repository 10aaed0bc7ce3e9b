/*
 * Gson wrapper whose usuario key holds a list of Usuario entries, plus a valido integer.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TokensWS {

    @SerializedName("usuario")
    @Expose
    public List<Usuario> usuario = null;
    @SerializedName("valido")
    @Expose
    public Integer valido;
}
