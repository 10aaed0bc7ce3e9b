package com.torrovo.android.utils;

/**
 * Partes de la fecha de una alerta, que llega como "yyyy-MM-dd HH:mm:ss".
 */
public class FechaUtil {

    private static final String[] MESES = {"ENE", "FEB", "MAR", "ABR", "MAY", "JUN", "JUL", "AGO", "SEP", "OCT", "NOV", "DIC"};

    public static String extraerDia(String fecha) {
        return fecha.substring(8, 10);
    }

    public static String extraerMes(String fecha) {
        return MESES[Integer.parseInt(fecha.substring(5, 7)) - 1];
    }
}
