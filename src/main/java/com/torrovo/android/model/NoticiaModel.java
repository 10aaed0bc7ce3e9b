/*
 * Holds one news item as ten strings covering ids, author display, photo and video, publish and
 * creation dates, text, link and title. The constructor sets every field first, and each field
 * also has a getter and a setter. No value is parsed or checked, so the dates stay as the text
 * they arrived as.
 */
package com.torrovo.android.model;

public class NoticiaModel {

 /**
  * Package-visible fields, so classes in this package can read them without the getters.
  */
 String notId,usuId,usuDisplay,notFoto,notVideo,notFecPublicar,
         notFecCrear,notTexto,notUrl,notTitulo;

    /**
     * Ten string arguments in this order. Swapping two of them still compiles but stores each
     * value in the wrong field, since they all share one type.
     */
    public NoticiaModel(String notId, String usuId, String usuDisplay, String notFoto, String notVideo, String notFecPublicar, String notFecCrear, String notTexto, String notUrl, String notTitulo) {
        this.notId = notId;
        this.usuId = usuId;
        this.usuDisplay = usuDisplay;
        this.notFoto = notFoto;
        this.notVideo = notVideo;
        this.notFecPublicar = notFecPublicar;
        this.notFecCrear = notFecCrear;
        this.notTexto = notTexto;
        this.notUrl = notUrl;
        this.notTitulo=notTitulo;
    }

    public void setNotId(String notId) {
        this.notId = notId;
    }

    public void setUsuId(String usuId) {
        this.usuId = usuId;
    }

    public void setUsuDisplay(String usuDisplay) {
        this.usuDisplay = usuDisplay;
    }

    public void setNotFoto(String notFoto) {
        this.notFoto = notFoto;
    }

    public void setNotVideo(String notVideo) {
        this.notVideo = notVideo;
    }

    public void setNotFecPublicar(String notFecPublicar) {
        this.notFecPublicar = notFecPublicar;
    }

    public void setNotFecCrear(String notFecCrear) {
        this.notFecCrear = notFecCrear;
    }

    public void setNotTexto(String notTexto) {
        this.notTexto = notTexto;
    }

    public void setNotUrl(String notUrl) {
        this.notUrl = notUrl;
    }

    public void setNotTitulo(String notTitulo) {
        this.notTitulo = notTitulo;
    }

    public String getNotId() {
        return notId;
    }

    public String getUsuId() {
        return usuId;
    }

    public String getUsuDisplay() {
        return usuDisplay;
    }

    public String getNotFoto() {
        return notFoto;
    }

    public String getNotVideo() {
        return notVideo;
    }

    public String getNotFecPublicar() {
        return notFecPublicar;
    }

    public String getNotFecCrear() {
        return notFecCrear;
    }

    public String getNotTexto() {
        return notTexto;
    }

    public String getNotUrl() {
        return notUrl;
    }

    public String getNotTitulo() {
        return notTitulo;
    }//fin metodo   getNotTitulo
}//fin clase
