/*
 * Notifications for load start, success and failure with a message, which the task-specific
 * callbacks extend.
 */
package com.torrovo.android.task;

public interface CallbackBasico {

    void cargaIniciada();
    void resultadoExitoso();
    void consultaFallida(String pMensajeError);
}
