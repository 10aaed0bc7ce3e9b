/*
 * Event object holding a single flag that says whether the lists are ready.
 */
package com.torrovo.android.model.evento;

public class EventoListasPreparadas {

    public boolean preparadas;

    public EventoListasPreparadas(boolean preparadas) {
        this.preparadas = preparadas;
    }
}
