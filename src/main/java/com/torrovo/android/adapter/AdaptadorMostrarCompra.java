/*
 * A base RecyclerView adapter that holds buy-mode state: whether the catalog is on sale, the
 * user's token balance, and the lots already bought. Subclasses read this state while binding
 * rows. Every setter ends in actualizarLista, which refreshes the whole list. It also observes
 * purchase progress. Between a start callback and its matching end callback, refreshes are
 * postponed rather than dropped, and one combined refresh runs when the purchase ends, so rows do
 * not rebind in the middle of a purchase.
 */
package com.torrovo.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.torrovo.android.model.servicio.Comprado;
import com.torrovo.android.utils.AdquirirLoteHelper;
import com.torrovo.android.utils.Tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class AdaptadorMostrarCompra<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> implements AdquirirLoteHelper.ObservadorCompra {
    /**
     * The list is synchronized because the purchase observer and the list setters may touch it
     * from different callbacks. Subclasses scan it by lot id.
     */
    protected List<Comprado> comprados = Collections.synchronizedList(new ArrayList<Comprado>());
    protected boolean modoCompra = false;
    protected double tokens = 0;
    /**
     * This is true while a purchase attempt or purchase is running. During that time, refreshes
     * are only flagged.
     */
    protected boolean bloquearActualizacion = false;
    private boolean requiereActualizacion = false;

    /**
     * Without an active session, buy mode stays off and tokens stay at 0. The sale flag is on only
     * when the stored preference is exactly "1".
     */
    AdaptadorMostrarCompra(Context context) {
        if (Tools.sesionActiva(context)) {
            modoCompra = Objects.equals(Tools.getPrefVal(context, Tools.PREF_CATALOGOENVENTA), "1");
            try {
                // A missing user or a non-numeric balance throws here, and the throw is swallowed,
                // which leaves tokens at 0.
                tokens = Double.parseDouble(Tools.obtenerUsuario(context).usu_tokens);
            } catch (Exception e) {
            }
        }
    }

    public void actualizarTokens(double tokens) {
        this.tokens = tokens;
        actualizarLista();
    }

    public void actualizarModoCompra(boolean modoCompra) {
        this.modoCompra = modoCompra;
        actualizarLista();
    }

    /**
     * Copies the given list's items into this adapter's own purchased list, so a list shared with
     * another adapter or passed again is never cleared.
     */
    public void actualizarItemsComprados(List<Comprado> comprados) {
        Log.i(getClass().getSimpleName(), "Elementos comprados recibidos");
        this.comprados.clear();
        this.comprados.addAll(comprados);
        actualizarLista();
    }

    public void actualizarItemCompradoInternamente(Comprado comprado) {
        this.comprados.add(comprado);
        actualizarLista();
    }

    private void actualizarLista() {
        // For example, if two token updates arrive during a purchase, both only set
        // requiereActualizacion. At compraFinalizada, notifyDataSetChanged runs once.
        if (!bloquearActualizacion) {
            notifyDataSetChanged();
        } else {
            requiereActualizacion = true;
            Log.w(getClass().getSimpleName(), "El cambio no se reflejará hasta que se complete el proceso de compra");
        }
    }

    /**
     * The flag is cleared before notifying, so the pending change is applied only once even if
     * several end callbacks follow.
     */
    private void actualizarCambioPendiente() {
        if (requiereActualizacion) {
            requiereActualizacion = false;
            notifyDataSetChanged();
            Log.w(getClass().getSimpleName(), "Cambio previo realizado");
        }
    }

    @Override
    public void intentoCompraIniciado() {
        // The attempt callbacks and the purchase callbacks share one flag. Whichever end callback
        // comes first lifts the block.
        bloquearActualizacion = true;
    }

    @Override
    public void intentoCompraFinalizado() {
        bloquearActualizacion = false;
        actualizarCambioPendiente();
    }

    @Override
    public void compraIniciada() {
        bloquearActualizacion = true;
    }

    @Override
    public void compraFinalizada() {
        bloquearActualizacion = false;
        actualizarCambioPendiente();
    }
}
