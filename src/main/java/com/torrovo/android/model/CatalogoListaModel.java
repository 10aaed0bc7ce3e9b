/*
 * Holds one catalog entry: text fields for the work, a photo value, user and lot ids, a favorite
 * marker, an image array and a price. Values come in through the constructor. usu_id, lote_id,
 * usuIdLogeado and imagenesObra have only getters, while the rest can also be replaced through
 * setters. Fields without a modifier are package-visible, so classes in this package can read or
 * change them directly.
 */
package com.torrovo.android.model;

public class CatalogoListaModel {

    String noObra;
    String artista;
    String descrip;
    String coleccion;
    String fotoObra,usu_id,lote_id,usuIdLogeado;
    /**
     * Kept as a String rather than a boolean; whatever text the caller supplies is returned
     * unchanged.
     */
    private String  esFavorito;
    String[] imagenesObra;
    double lotePrecio;

    /**
     * Returns the stored array itself, not a copy, so changes the caller makes to it show up in
     * this object.
     */
    public String[] getImagenesObra() {
        return imagenesObra;
    }

    public String getUsu_id() {
        return usu_id;
    }

    public String getLote_id() {
        return lote_id;
    }

    public String getUsuIdLogeado() {
        return usuIdLogeado;
    }

    public String getEsFavorito() {
        return esFavorito;
    }

    public void setEsFavorito(String esFavorito) {
        this.esFavorito = esFavorito;
    }

    public void setNoObra(String noObra) {
        this.noObra = noObra;
    }

    public void setArtista(String artista) {
        this.artista = artista;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public void setColeccion(String coleccion) {
        this.coleccion = coleccion;
    }

    public void setFotoObra(String fotoObra) {
        this.fotoObra = fotoObra;
    }

    public String getNoObra() {
        return noObra;
    }

    public String getArtista() {
        return artista;
    }

    public String getDescrip() {
        return descrip;
    }

    public String getColeccion() {
        return coleccion;
    }

    public String getFotoObra() {
        return fotoObra;
    }

    /**
     * Takes eleven values in a fixed order and stores each as given, with no checks or copies.
     */
    public CatalogoListaModel(String noObra, String artista, String descrip, String coleccion, String fotoObra, String usu_id, String lote_id, String usuIdLogeado, String esFavorito, String[] imagenesObra, double lotePrecio) {
        this.noObra = noObra;
        this.artista = artista;
        this.descrip = descrip;
        this.coleccion = coleccion;
        this.fotoObra = fotoObra;
        this.usu_id = usu_id;
        this.lote_id = lote_id;
        this.usuIdLogeado = usuIdLogeado;
        this.esFavorito = esFavorito;
        this.imagenesObra = imagenesObra;
        this.lotePrecio = lotePrecio;
    }

    public double getLotePrecio() {
        return lotePrecio;
    }

    public void setLotePrecio(double lotePrecio) {
        this.lotePrecio = lotePrecio;
    }
}
