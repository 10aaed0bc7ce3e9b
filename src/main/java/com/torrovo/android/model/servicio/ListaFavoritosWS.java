/*
 * Gson wrapper mapping the favoritos array to a list of Favorito, which stays null when the key is
 * absent.
 */
package com.torrovo.android.model.servicio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListaFavoritosWS {

    @SerializedName("favoritos")
    @Expose
    public List<Favorito> favoritos = null;
}
