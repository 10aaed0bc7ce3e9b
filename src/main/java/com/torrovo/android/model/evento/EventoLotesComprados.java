/*
 * Event object wrapping a list of Comprado records; the constructor stores the list reference it
 * is given rather than a copy.
 */
package com.torrovo.android.model.evento;

import com.torrovo.android.model.servicio.Comprado;

import java.util.List;

public class EventoLotesComprados {

    public List<Comprado> comprados;

    public EventoLotesComprados(List<Comprado> comprados) {
        this.comprados = comprados;
    }
}
