/*
 * Gson model of one artist profile, combining user fields and artist fields read from snake_case
 * JSON keys, all kept as strings. The only logic is conVideo, which decides from artVideo alone
 * whether the profile has a video to show. No field is parsed or checked on arrival, so callers
 * must handle null for any key the server leaves out.
 */
package com.torrovo.android.model.servicio;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Artista {

    @SerializedName("usu_id")
    @Expose
    public String usuId;
    @SerializedName("usu_nombre")
    @Expose
    public String usuNombre;
    @SerializedName("art_foto")
    @Expose
    public String artFoto;
    @SerializedName("art_bio")
    @Expose
    public String artBio;
    @SerializedName("art_cv")
    @Expose
    public String artCv;
    @SerializedName("art_video")
    @Expose
    public String artVideo;
    /**
     * Separate from artVideo and not consulted by conVideo, so a thumbnail alone does not count as
     * a video.
     */
    @SerializedName("thumb_video")
    @Expose
    public String thumbVideo;
    @SerializedName("art_pais")
    @Expose
    public String artPais;
    @SerializedName("art_web_artista")
    @Expose
    public String artWebArtista;
    @SerializedName("art_web_galeria")
    @Expose
    public String artWebGaleria;
    @SerializedName("art_galeria")
    @Expose
    public String artGaleria;
    @SerializedName("art_nombre")
    @Expose
    public String artNombre;
    @SerializedName("mig_artista")
    @Expose
    public String migArtista;
    @SerializedName("usu_foto")
    @Expose
    public String usuFoto;
    @SerializedName("usu_status")
    @Expose
    public String usuStatus;
    @SerializedName("usu_update")
    @Expose
    public String usuUpdate;
    @SerializedName("usu_display")
    @Expose
    public String usuDisplay;
    @SerializedName("usu_email")
    @Expose
    public String usuEmail;

    /**
     * TextUtils.isEmpty is true for null or zero length, so null and "" give false, while any
     * other text, even a single space, gives true.
     */
    public boolean conVideo(){
        return ! TextUtils.isEmpty(artVideo);
    }
}
