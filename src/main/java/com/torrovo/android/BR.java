/*
 * Maps each data-binding variable name to a fixed integer id, and the ids run in alphabetical
 * order of name.
 */
package com.torrovo.android;

public class BR {
    /**
     * Id 0 is the data-binding entry that stands for every variable at once rather than for one
     * name. The named variables follow from 1 to 26, each one greater than the last.
     */
    public static final int _all = 0;
    public static final int alerta = 1;
    public static final int artista = 2;
    public static final int clickListener = 3;
    public static final int coleccion = 4;
    public static final int comprable = 5;
    public static final int comprado = 6;
    public static final int conVideo = 7;
    public static final int dato = 8;
    public static final int deseo = 9;
    public static final int editando = 10;
    public static final int elemento = 11;
    public static final int esMiCompra = 12;
    public static final int lote = 13;
    public static final int modoCompra = 14;
    public static final int nombre = 15;
    public static final int obra = 16;
    public static final int obras = 17;
    public static final int ocultarDivisor = 18;
    public static final int persona = 19;
    public static final int portafolio = 20;
    public static final int posicion = 21;
    public static final int precio = 22;
    public static final int sesionActiva = 23;
    public static final int texto = 24;
    public static final int titulo = 25;
    public static final int tokens = 26;
}
