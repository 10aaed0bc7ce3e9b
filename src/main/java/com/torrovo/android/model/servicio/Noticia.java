/*
 * Gson model of one news item. Its photo, link, video, text, status and dates come as strings from
 * snake_case keys, and minutes is an Integer. conVideo decides from notVideo alone whether the
 * item carries a video.
 */
package com.torrovo.android.model.servicio;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Noticia {

    @SerializedName("not_id")
    @Expose
    public String notId;
    @SerializedName("usu_id")
    @Expose
    public String usuId;
    @SerializedName("not_foto")
    @Expose
    public String notFoto;
    @SerializedName("not_fotosize")
    @Expose
    public String notFotosize;
    @SerializedName("not_titulo")
    @Expose
    public String notTitulo;
    @SerializedName("not_url")
    @Expose
    public String notUrl;
    @SerializedName("not_video")
    @Expose
    public String notVideo;
    @SerializedName("not_texto")
    @Expose
    public String notTexto;
    @SerializedName("not_status")
    @Expose
    public String notStatus;
    @SerializedName("not_fec_publicar")
    @Expose
    public String notFecPublicar;
    @SerializedName("not_fec_crear")
    @Expose
    public String notFecCrear;
    @SerializedName("usu_display")
    @Expose
    public String usuDisplay;
    @SerializedName("minutes")
    @Expose
    public Integer minutes;

    /**
     * TextUtils.isEmpty treats null and "" alike, so only a non-empty notVideo counts; notUrl
     * plays no part.
     */
    public boolean conVideo() {
        return !TextUtils.isEmpty(notVideo);
    }
}
