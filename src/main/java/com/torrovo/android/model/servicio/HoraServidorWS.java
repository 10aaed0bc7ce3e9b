/*
 * Gson wrapper that holds the server time object read from the horaserver key.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HoraServidorWS {

    @SerializedName("horaserver")
    @Expose
    public Now horaserver;
}
