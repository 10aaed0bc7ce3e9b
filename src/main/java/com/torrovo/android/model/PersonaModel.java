/*
 * Holds one person entry with ids, name, photo and color strings, and tells whether the entry is
 * the options item.
 */
package com.torrovo.android.model;

import java.util.Objects;

public class PersonaModel {

    String idPer;
    String nombrePer;
    String fotoPer,color,usuId;

    public PersonaModel(String idPer, String nombrePer, String fotoPer, String color,String usuId) {
        this.idPer = idPer;
        this.nombrePer = nombrePer;
        this.fotoPer = fotoPer;
        this.color= color;
        this. usuId= usuId;
    }

    public String getUsuId() {
        return usuId;
    }

    public String getIdPer() {
        return idPer;
    }

    public String getNombrePer() {
        return nombrePer;
    }

    public String getFotoPer() {
        return fotoPer;
    }

    public String getColor() {
        return color;
    }

    /**
     * Case-sensitive exact match on nombrePer; Objects.equals handles null, so a null name gives
     * false instead of throwing.
     */
    public boolean esOpcionMenu(){

        return Objects.equals("Opciones", nombrePer);
    }

}
