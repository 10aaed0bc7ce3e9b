/*
 * Shows the user's wish list as draggable rows, each with a cover image, a delete button and a
 * purchase button. The list changes in three ways. EventoListaDeseo events passed to
 * actualizarItemEnListaDeseo add a row built from the local database, or drop the row with the
 * matching lot id. onItemMove reorders rows while a drag is under way, and cambiarModoEdicion
 * rebinds every row in or out of edit mode. Each row's purchase state comes from modoCompra,
 * tokens and comprados, which are inherited from AdaptadorMostrarCompra and read at bind time.
 */
package com.torrovo.android.adapter;

import android.content.Context;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torrovo.android.R;
import com.torrovo.android.databinding.ItemDeseoBinding;
import com.torrovo.android.model.DeseoModel;
import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.model.evento.EventoListaDeseo;
import com.torrovo.android.model.servicio.Comprado;
import com.torrovo.android.task.CallbackBasico;
import com.torrovo.android.task.FavoritoTask;
import com.torrovo.android.utils.AdquirirLoteHelper;
import com.torrovo.android.utils.SqlTool;
import com.torrovo.android.utils.Tools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class DeseoRVAdapter extends AdaptadorMostrarCompra<DeseoRVAdapter.DeseoViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, so the add, remove and swap calls below also change the caller's list. It
     * is replaced by a new list only when it is null and an item is added.
     */
    private List<DeseoModel> items;
    private Context context;
    private CallbackCambiosLista callbackCambiosLista;
    /**
     * Bound into every row. Only cambiarModoEdicion changes it, and it rebinds the whole list so
     * each visible row picks up the new mode.
     */
    private boolean editando = false;
    /**
     * Read once from the stored user and compared with each buyer id in estaCompradoPorMi.
     */
    private String idUsuario;
    /**
     * One task is reused for every delete click, and its callback only reports failures, as a
     * toast.
     */
    private FavoritoTask eliminarFavoritoTask;
    private OnDragListener mDragStartListener;
    /**
     * Set by onItemMove and cleared by llamarArrastreFinalizado, so the drag-finished callback
     * fires once, and only after at least one move. ultimaPosicionMovida keeps the target of the
     * latest move.
     */
    private boolean arrastrando;
    private int ultimaPosicionMovida;

    public DeseoRVAdapter(Context context, List<DeseoModel> items, CallbackCambiosLista callbackCambiosLista, OnDragListener dragListener) {
        super(context);
        this.context = context;
        this.items = items;
        this.callbackCambiosLista = callbackCambiosLista;
        idUsuario = Tools.obtenerUsuario(context).usu_id;
        mDragStartListener = dragListener;

        eliminarFavoritoTask = new FavoritoTask(context, new CallbackBasico() {
            @Override
            public void cargaIniciada() {

            }

            @Override
            public void resultadoExitoso() {
            }

            @Override
            public void consultaFallida(String error) {
                Toast.makeText(DeseoRVAdapter.this.context, error, Toast.LENGTH_SHORT).show();
            }

        });


    }

    public void cambiarModoEdicion(boolean editando) {
        this.editando = editando;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        UsuarioObject usuarioObject = Tools.obtenerUsuario(context);
        // The clicked view's tag is read as the row index bound by adjuntarDeseo, and the lot at
        // that index is sent with the BORRAR action. The row itself is not removed here.
        eliminarFavoritoTask.iniciar(usuarioObject.usu_id, items.get((Integer) v.getTag()).getLoteId(), FavoritoTask.Accion.BORRAR.clave,"0");

    }

    @Override
    public DeseoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        DeseoViewHolder viewHolder = new DeseoViewHolder(ItemDeseoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this);
        // A drag starts only from the drag handle, not from a touch anywhere on the row.
        viewHolder.binding.ivIconoArrastrar.setOnTouchListener(new TouchListener(viewHolder));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final DeseoViewHolder holder, int position) {
        holder.adjuntarDeseo(items.get(position), position);
    }

    public void actualizarItemEnListaDeseo(EventoListaDeseo evento) {
        // An added item is rebuilt from local tables. The lot row supplies id and price, the first
        // obra row of that lot supplies title, year and author, and the first image of that obra
        // supplies the cover. Missing obra or image rows leave those fields empty.
        if (evento.itemAgregado) {
            // sqlEscapeString wraps the id in quotes and escapes any embedded quotes, so the id is
            // compared as a text literal.
            String sql = "select * from lote where lote_id = " + DatabaseUtils.sqlEscapeString(String.valueOf(evento.idLote));
            ArrayList<HashMap<String, String>> registros = SqlTool.exeLocalQuery(context, sql);
            // When the lot is not in the local table, the event is ignored and nothing is logged.
            if (registros.size() > 0) {
                HashMap<String, String> registro = registros.get(0);
                String idLote = registro.get("lote_id");
                String costo = registro.get("lote_precio");
                ArrayList<HashMap<String, String>> obras = SqlTool.exeLocalQuery(context, "select * from obra where lote_id=" + DatabaseUtils.sqlEscapeString(String.valueOf(idLote)));

                String portada = "";
                String nombre = "";
                String anio = "";
                String autor = "";

                if (!obras.isEmpty()) {
                    String idObra = obras.get(0).get("obra_id");
                    nombre = obras.get(0).get("obra_titulo");
                    anio = obras.get(0).get("obra_anio");
                    autor = obras.get(0).get("usu_nombre");
                    ArrayList<HashMap<String, String>> imagenes = SqlTool.exeLocalQuery(context, "select imagen_url from imagenes where obra_id=" + DatabaseUtils.sqlEscapeString(String.valueOf(idObra)));
                    if (!imagenes.isEmpty()) {
                        portada = imagenes.get(0).get("imagen_url");
                    }
                }

                // A lot that is already in the list is not added twice; only a warning is logged.
                boolean ya_existe = false;
                if (this.items != null) {
                    for (DeseoModel deseo : items) {
                        if (Objects.equals(deseo.getLoteId(), evento.idLote)) {
                            ya_existe = true;
                            break;
                        }
                    }
                } else {
                    items = new ArrayList<DeseoModel>();
                }

                if (!ya_existe) {
                    // The second argument is the number of obra rows found for the lot, not a
                    // value taken from those rows.
                    this.items.add(new DeseoModel("" + portada, "" + obras.size(), "" + anio, "" + nombre, "" + autor, "" + costo, "" + idLote));
                    notifyDataSetChanged();
                    // The flag is true only when this add took the list from empty to one item.
                    callbackCambiosLista.enItemAgregado(items.size() == 1);
                } else {
                    Log.w(getClass().getSimpleName(), "No se puede volver a insertar: " + evento.idLote);
                }
            }
        } else {
            int indice = -1;
            // When the list is null, a removal event is dropped without a log.
            if (this.items != null) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getLoteId().equals(evento.idLote)) {
                        indice = i;
                        break;
                    }
                }
                if (indice != -1) {
                    this.items.remove(indice);
                    // The callback runs before the rebind and receives true when the removal
                    // emptied the list.
                    callbackCambiosLista.enItemRemovido(items.isEmpty());
                    notifyDataSetChanged();
                } else {
                    Log.w(getClass().getSimpleName(), "No se puede volver a eliminar: " + evento.idLote);
                }
            }
        }
    }

    /**
     * Moves one item by swapping it step by step with its neighbour, so the items in between shift
     * by one place. Example: moving 1 to 4 swaps (1,2), (2,3) and (3,4). The item from 1 ends at
     * 4, and those from 2 to 4 move to 1 to 3. Moving 4 to 1 runs the same swaps in the other
     * direction.
     */
    public void onItemMove(int posicionInicial, int posicionFinal) {
        arrastrando = true;
        if (posicionInicial < posicionFinal) {
            for (int i = posicionInicial; i < posicionFinal; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = posicionInicial; i > posicionFinal; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        ultimaPosicionMovida = posicionFinal;
        notifyItemMoved(posicionInicial, posicionFinal);
        // The moved rows are bound again in place (the payload keeps each holder), so the index
        // that their delete button carries follows the move.
        notifyItemRangeChanged(Math.min(posicionInicial, posicionFinal), Math.abs(posicionFinal - posicionInicial) + 1, "posicion");
    }

    /**
     * Reports the item now at the last move's target, together with that index. Nothing is
     * reported when no move has happened since the last call.
     */
    public void llamarArrastreFinalizado() {
        if (arrastrando) {
            arrastrando = false;
            mDragStartListener.onDragFinished(items.get(ultimaPosicionMovida), ultimaPosicionMovida);
        }
    }

    class DeseoViewHolder extends RecyclerView.ViewHolder {

        ItemDeseoBinding binding;
        AdquirirLoteHelper adquirirLoteHelper;

        /**
         * The adapter itself is the click listener given to the binding, and clicks reach onClick.
         * The purchase helper gets this row's buy button and progress bar, with the adapter
         * attached as its purchase observer.
         */
        DeseoViewHolder(ItemDeseoBinding binding, View.OnClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setClickListener(clickListener);
            adquirirLoteHelper = new AdquirirLoteHelper(context, binding.botonAdquirir, binding.barraProgresoFondo)
                    .adjuntarObservadorCompra(DeseoRVAdapter.this);
        }

        void adjuntarDeseo(DeseoModel deseo, int posicion) {
            binding.setDeseo(deseo);
            binding.setEditando(editando);
            // The bound position lets onClick find this row's item.
            binding.setPosicion(posicion);
            // The cover URL is the base_imagen string resource followed by the item's image path.
            // ARGB_8888 decodes at full colour depth, SOURCE caches the downloaded original, and
            // dontTransform skips Glide's resizing to the view.
            Glide.with(context)
                    .load(Uri.parse(context.getString(R.string.base_imagen) + deseo.getImgDes()))
                    .asBitmap()
                    .format(DecodeFormat.ALWAYS_ARGB_8888)
                    .crossFade(350)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .dontTransform()
                    .into(binding.iVObra);
            binding.setModoCompra(modoCompra);
            String comprador = estaCompradoPor(deseo);
            // A row can be bought only in purchase mode, when nobody has bought the lot yet and
            // its price fits the available tokens. For example, with 80 tokens a price of 50 is
            // buyable and a price of 100 is not.
            boolean comprable = modoCompra &&
                    comprador == null &&
                    deseo.obtenerPrecio() <= tokens;
            binding.setComprable(comprable);
            binding.setComprado(comprador);
            binding.setEsMiCompra(estaCompradoPorMi(deseo));
            adquirirLoteHelper.establecerIdLote(deseo.getLoteId(), deseo.obtenerPrecio(), comprable);
            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // show the previous item's data.
            binding.executePendingBindings();
        }
    }

    /**
     * Returns the display name from the first purchase record whose lot id matches, or null when
     * the lot has no purchase.
     */
    private String estaCompradoPor(DeseoModel deseoModel) {
        for (Comprado comprado : comprados) {
            if (comprado.lotId.equals(deseoModel.getLoteId())) {
                return comprado.usuDisplay;
            }
        }
        return null;
    }

    /**
     * Only the first matching purchase record decides. The result is true when its buyer id equals
     * the current user's id.
     */
    private boolean estaCompradoPorMi(DeseoModel deseoModel) {
        for (Comprado comprado : comprados) {
            if (comprado.lotId.equals(deseoModel.getLoteId())) {
                return Objects.equals(comprado.usuIdComprador, idUsuario);
            }
        }
        return false;
    }

    private class TouchListener implements View.OnTouchListener {

        private RecyclerView.ViewHolder holder;

        TouchListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the initial touch starts the drag. Returning true consumes every event on the
            // handle, so the row does not also react to it.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onDragStarted(holder);
            }
            return true;
        }
    }

    /**
     * Implemented by the host to start the drag for a holder and to learn the item and index where
     * it was dropped.
     */
    public interface OnDragListener {
        void onDragStarted(RecyclerView.ViewHolder viewHolder);

        void onDragFinished(DeseoModel deseoModel, int posicionFinal);
    }

    /**
     * Tells the host when the list gains an item (flagging the first one) or loses one (flagging
     * an empty list).
     */
    public interface CallbackCambiosLista {
        void enItemAgregado(boolean esPrimerItem);

        void enItemRemovido(boolean listaVacia);
    }
}
