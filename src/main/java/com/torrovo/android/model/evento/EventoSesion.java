/*
 * Event object carrying a single flag for whether a session is active.
 */
package com.torrovo.android.model.evento;

public class EventoSesion {

    public boolean sesionActiva;

    public EventoSesion(boolean sesionActiva) {
        this.sesionActiva = sesionActiva;
    }
}
