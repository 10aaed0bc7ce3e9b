/*
 * Gson wrapper whose alertas array becomes a list of Alerta, and stays null when the key is
 * absent.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertasWS {

    @SerializedName("alertas")
    @Expose
    public List<Alerta> alertas = null;
}
