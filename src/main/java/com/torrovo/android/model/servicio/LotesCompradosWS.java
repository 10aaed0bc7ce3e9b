/*
 * Gson wrapper that maps the comprados array to a list of Comprado records.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LotesCompradosWS {

    @SerializedName("comprados")
    @Expose
    public List<Comprado> comprados = null;
}
