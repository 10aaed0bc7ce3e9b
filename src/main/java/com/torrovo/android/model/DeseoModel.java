/*
 * Holds one wish-list entry as strings and derives display values from them: the price as a
 * number, a singular or plural work count, and the title joined with its year.
 */
package com.torrovo.android.model;

public class DeseoModel {

    String imgDes;
    String numDes;
    String anioDes;
    String tituloDes;
    String artistaDes;
    String precioDes;
    String loteId;

    public DeseoModel(String imgDes, String numDes, String anioDes, String tituloDes, String artistaDes, String precioDes, String loteId) {
        this.imgDes = imgDes;
        this.numDes = numDes;
        this.anioDes = anioDes;
        this.tituloDes = tituloDes;
        this.artistaDes = artistaDes;
        this.precioDes = precioDes;
        this.loteId= loteId;
    }

    public String getImgDes() {
        return imgDes;
    }

    public String getNumDes() {
        return numDes;
    }

    public String getAnioDes() {
        return anioDes;
    }

    public String getTituloDes() {
        return tituloDes;
    }

    public String getArtistaDes() {
        return artistaDes;
    }

    public String getPrecioDes() {
        return precioDes;
    }

    public String getLoteId() {
        return loteId;
    }

    public double obtenerPrecio() {
        double preFinal = 0;

        // Any failure, null or non-numeric text, leaves 0: "1500.5" gives 1500.5, while "abc"
        // gives 0.
        try {
            preFinal = Double.parseDouble(precioDes);
        } catch (Exception e) {

        }

        return preFinal;
    }

    public String obtenerNumeroObras() {
        String numero;

        // Unlike obtenerPrecio, this parse is not guarded, so a null or non-numeric numDes throws
        // NumberFormatException. "3" gives "3 Obras", while "1" and "0" give "1 Obra" and "0
        // Obra".
        if (Integer.parseInt(numDes) > 1) {
            numero = numDes + " Obras";
        } else {
            numero = numDes + " Obra";
        }

        return numero;
    }

    public String obtenerTituloAnio(){
        // A null part appears as the text "null", so a null year yields the title followed by ",
        // null".
        return tituloDes +", "+ anioDes;
    }

}
