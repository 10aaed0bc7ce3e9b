/*
 * Gson wrapper for a response that holds a lotes list of Lote entries and a valido integer.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObrasMiembroWS {

    @SerializedName("lotes")
    @Expose
    public List<Lote> lotes = null;
    @SerializedName("valido")
    @Expose
    public Integer valido;
}
