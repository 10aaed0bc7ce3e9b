/*
 * Event object carrying a single flag that tells whether a purchase is available.
 */
package com.torrovo.android.model.evento;

public class EventoCompra {

    public boolean compraDisponible;

    public EventoCompra(boolean compraDisponible) {
        this.compraDisponible = compraDisponible;
    }
}
