/*
 * Gson wrapper that maps the noticias array to a list of Noticia items.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticiasWS {

    @SerializedName("noticias")
    @Expose
    public List<Noticia> noticias = null;
}
