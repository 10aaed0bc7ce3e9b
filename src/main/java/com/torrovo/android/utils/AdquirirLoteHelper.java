/*
 * Turns a button into a press-and-hold purchase control. On a touch down, when the lot can be
 * bought, an animator fills the progress bar to its max over one second. Releasing or cancelling
 * earlier stops and resets the bar, while a full fill starts AdquirirLoteTask with the stored user
 * id and the lot id. The task calls back here: its result posts a purchase event over EventBus
 * and, on success, takes the price off the saved token balance, and its end resets the bar.
 * establecerIdLote and adjuntarObservadorCompra must both be called before any touch, since each
 * phase calls the observer directly.
 */
package com.torrovo.android.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.model.evento.EventoTokensActualizados;
import com.torrovo.android.model.servicio.Comprado;
import com.torrovo.android.task.AdquirirLoteTask;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * Botón de compra de un lote: hay que mantenerlo presionado mientras la barra de atrás se llena;
 * soltarlo antes cancela el intento. Con la barra llena se compra el lote con los tokens del usuario.
 */
public class AdquirirLoteHelper implements View.OnTouchListener, AdquirirLoteTask.CallbackAdquirir {

    /**
     * Hold time in milliseconds for the bar to fill.
     */
    private static final long DURACION_INTENTO = 1000;

    private final Context context;
    private final RoundCornerProgressBar barraProgreso;
    private ObservadorCompra observadorCompra;
    private String idLote;
    private double precio;
    /**
     * When false, touch downs start nothing.
     */
    private boolean comprable;
    /**
     * Non-null only while a fill runs; the release path and the end listener both test it to
     * decide whether the fill counts.
     */
    private ValueAnimator llenado;

    /**
     * The helper does not keep the button; it only registers itself as its touch listener.
     */
    public AdquirirLoteHelper(Context context, Button botonAdquirir, RoundCornerProgressBar barraProgreso) {
        this.context = context;
        this.barraProgreso = barraProgreso;
        botonAdquirir.setOnTouchListener(this);
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public AdquirirLoteHelper adjuntarObservadorCompra(ObservadorCompra observadorCompra) {
        this.observadorCompra = observadorCompra;
        return this;
    }

    public void establecerIdLote(String idLote, double precio, boolean comprable) {
        this.idLote = idLote;
        this.precio = precio;
        this.comprable = comprable;
        // Clears any progress shown for a previous lot.
        barraProgreso.setProgress(0);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false leaves the event to the button's own handling; a second press
                // during a fill starts nothing new.
                if (!comprable || llenado != null) return false;
                observadorCompra.intentoCompraIniciado();
                // With a bar max of 100, the value runs from 0 at the press to 100 after 1000 ms.
                llenado = ValueAnimator.ofFloat(0, barraProgreso.getMax()).setDuration(DURACION_INTENTO);
                llenado.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animacion) {
                        barraProgreso.setProgress((float) animacion.getAnimatedValue());
                    }
                });
                // onAnimationEnd also fires after cancel(), so the identity check below separates
                // a full fill from an early release.
                llenado.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animacion) {
                        // Solo cuenta si la barra se llenó: al soltar antes, llenado ya es null.
                        if (llenado == animacion) {
                            // Cleared before the purchase so that a later press can start a new
                            // fill.
                            llenado = null;
                            observadorCompra.intentoCompraFinalizado();
                            comprar();
                        }
                    }
                });
                llenado.start();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (llenado != null) {
                    // The field is cleared before cancel(), because cancel triggers onAnimationEnd
                    // and that callback must find a mismatch.
                    ValueAnimator animacion = llenado;
                    llenado = null;
                    animacion.cancel();
                    barraProgreso.setProgress(0);
                    observadorCompra.intentoCompraFinalizado();
                }
                // Consumes the release even when no fill was running.
                return true;
        }
        return false;
    }

    private void comprar() {
        // The user id comes from the stored user, and the lot id from the last establecerIdLote
        // call.
        new AdquirirLoteTask(context, this).iniciar(Tools.obtenerUsuario(context).usu_id, idLote);
    }

    @Override
    public void cargaIniciada() {
        observadorCompra.compraIniciada();
    }

    @Override
    public void loteAdquirido(boolean exito) {
        if (exito) {
            EventBus.getDefault().post(Comprado.crearCompraInterna(context, idLote));
            UsuarioObject usuario = Tools.obtenerUsuario(context);
            // For usu_tokens "250" and a price of 40 this gives 210.0, and stripTrailingZeros with
            // toPlainString stores "210"; 12.5 minus 2.25 stores "10.25".
            double restantes = Double.parseDouble(usuario.usu_tokens) - precio;
            usuario.usu_tokens = BigDecimal.valueOf(restantes).stripTrailingZeros().toPlainString();
            // Saved before the event is posted, so the stored user already holds the new balance
            // when subscribers run.
            Tools.guardarUsuario(context, usuario);
            // The event carries both the formatted string and the numeric balance.
            EventBus.getDefault().post(new EventoTokensActualizados(usuario.usu_tokens, restantes));
        } else {
            // Otro usuario se quedó con el lote.
            EventBus.getDefault().post(Comprado.crearCompraExterna(idLote));
        }
    }

    @Override
    public void resultadoExitoso() {
        terminarCompra();
    }

    @Override
    public void consultaFallida(String mensaje) {
        Toast.makeText(context, mensaje, Toast.LENGTH_SHORT).show();
        // A failure still resets the bar and tells the observer that the purchase ended.
        terminarCompra();
    }

    private void terminarCompra() {
        barraProgreso.setProgress(0);
        // Reached both after a successful result and after a failed request.
        observadorCompra.compraFinalizada();
    }

    /**
     * Quien muestra el botón se entera de cada fase: el intento (la barra llenándose) y la compra.
     */
    public interface ObservadorCompra {
        /**
         * Called on a press that starts a fill.
         */
        void intentoCompraIniciado();

        /**
         * Called when the fill completes or the press is released or cancelled early.
         */
        void intentoCompraFinalizado();

        /**
         * Called when the purchase request starts loading.
         */
        void compraIniciada();

        /**
         * Called after the request's success result or its failure.
         */
        void compraFinalizada();
    }
}
