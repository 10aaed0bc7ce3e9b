/*
 * Gson model of a bought lot, linking a lot id to a buyer id and display name. Two factories build
 * one without JSON: one for the user stored on the device, and one for a buyer who is not that
 * user. Both fill the same three fields that the server's JSON uses.
 */
package com.torrovo.android.model.servicio;

import android.content.Context;
import android.util.Log;

import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.utils.Tools;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comprado {

    @SerializedName("lot_id")
    @Expose
    public String lotId;
    @SerializedName("usu_display")
    @Expose
    public String usuDisplay;
    @SerializedName("usu_id_comprador")
    @Expose
    public String usuIdComprador;

    /**
     * Reads the stored user through Tools; if there is none, it logs an error and returns null, so
     * callers must check for null before using the result.
     */
    public static Comprado crearCompraInterna(Context context, String loteId) {
        UsuarioObject usuario = Tools.obtenerUsuario(context);
        if (usuario == null) {
            Log.e("Comprado", "No hay usuario para adjudicar la compra");
            return null;
        }
        Comprado comprado = new Comprado();
        comprado.usuDisplay = usuario.usu_nombre;
        comprado.lotId = loteId;
        comprado.usuIdComprador = usuario.usu_id;
        return comprado;
    }

    /**
     * Needs no Context and reads no user data: it sets a fixed display text and buyer id "0" next
     * to the given lot id.
     */
    public static Comprado crearCompraExterna(String loteId) {
        Comprado comprado = new Comprado();
        comprado.usuDisplay = "Otro usuario";
        comprado.lotId = loteId;
        comprado.usuIdComprador = "0";
        return comprado;
    }
}
