/*
 * Event object pairing a lot id with a flag telling whether that item was added.
 */
package com.torrovo.android.model.evento;

public class EventoListaDeseo {

    public String idLote;
    public boolean itemAgregado;


    public EventoListaDeseo(String idLote, boolean itemAgregado) {
        this.idLote = idLote;
        this.itemAgregado = itemAgregado;
    }
}
