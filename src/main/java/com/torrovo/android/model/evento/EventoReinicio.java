/*
 * Event object with a single flag that signals whether to restart.
 */
package com.torrovo.android.model.evento;

public class EventoReinicio {

    public boolean reiniciar;

    public EventoReinicio(boolean reiniciar) {
        this.reiniciar = reiniciar;
    }
}
