/*
 * Gson model of one image, holding its URL and its order, with the order kept as a string.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Imagen {

    @SerializedName("imagen_url")
    @Expose
    public String imagenUrl;
    @SerializedName("imagen_orden")
    @Expose
    public String imagenOrden;
}
