/*
 * Holds an artist's name and biography, a work title, its image array and a tipo value, all set
 * once by the constructor.
 */
package com.torrovo.android.model;

public class ObraLoteModel {

    String  nombreArtista, bioArtista, tituloObra  ;
    /**
     * The only tipo constant defined here; tipo still takes any int the constructor receives.
     */
    public static final int OBRA_LOTE = 1;

    int tipo;
    String[] imagenesObra;
    public ObraLoteModel(String nombreArtista, String bioArtista, String tituloObra, String[] imagenesObra,int tipo) {
        this.nombreArtista = nombreArtista;
        this.bioArtista = bioArtista;
        this.tituloObra = tituloObra;
        this.tipo = tipo;
        this.imagenesObra=imagenesObra;
    }

    public String[] getImagenesObra() {
        return imagenesObra;
    }

    public String getNombreArtista() {
        return nombreArtista;
    }

    public String getBioArtista() {
        return bioArtista;
    }

    public String getTituloObra() {
        return tituloObra;
    }

    public int getTipo() {
        return tipo;
    }
}
