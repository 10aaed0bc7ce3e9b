/*
 * Event object that carries a tokens string together with a numeric double value.
 */
package com.torrovo.android.model.evento;

public class EventoTokensActualizados {

    public String tokens;
    public double valor;

    public EventoTokensActualizados(String tokens, double valor) {
        this.tokens = tokens;
        this.valor = valor;
    }
}
