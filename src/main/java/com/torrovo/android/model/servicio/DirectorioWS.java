/*
 * Gson wrapper whose JSON key usuario fills the personas field with a list of Persona entries.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectorioWS {

    @SerializedName("usuario")
    @Expose
    public List<Persona> personas = null;
}
