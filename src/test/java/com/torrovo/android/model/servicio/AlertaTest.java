/*
 * Checks Alerta's day and month helpers on dates in the service's "yyyy-MM-dd HH:mm:ss" form: the
 * day keeps its leading zero, the month comes as a three-letter Spanish abbreviation in capitals,
 * and a null date gives empty strings for both.
 */
package com.torrovo.android.model.servicio;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** An alert's day and month, from the date as the service sends it. */
public class AlertaTest {

    private static Alerta alerta(String fecha) {
        Alerta alerta = new Alerta();
        alerta.aleFecha = fecha;
        return alerta;
    }

    @Test
    public void diaYMesDeLaFechaDelServicio() {
        assertEquals("07", alerta("2025-03-07 18:30:00").obtenerDia());
        assertEquals("MAR", alerta("2025-03-07 18:30:00").obtenerMes());
        assertEquals("31", alerta("2024-12-31 23:59:59").obtenerDia());
        assertEquals("DIC", alerta("2024-12-31 23:59:59").obtenerMes());
        // January is checked too, the first month, giving "ENE".
        assertEquals("ENE", alerta("2025-01-01 00:00:00").obtenerMes());
    }

    @Test
    public void sinFechaQuedanVacios() {
        assertEquals("", alerta(null).obtenerDia());
        assertEquals("", alerta(null).obtenerMes());
    }
}
