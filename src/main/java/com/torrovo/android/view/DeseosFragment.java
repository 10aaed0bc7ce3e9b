/*
 * Shows the signed-in user's wish list in a reorderable list and keeps it in step with bus events.
 * On creation it reads the session state and registers on the EventBus; once the view exists,
 * configurarVistaPorSesion starts ListaFavoritosTask when a catalog is set and a session is
 * active. deseosObtenidos builds a new adapter and a drag-only ItemTouchHelper for each result. A
 * finished drag sends the item's new position to the server through one shared FavoritoTask.
 * Purchase, token, wish-list and bought-lot events are forwarded to the adapter once it exists.
 */
package com.torrovo.android.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torrovo.android.adapter.DeseoRVAdapter;
import com.torrovo.android.databinding.FragmentDeseosBinding;
import com.torrovo.android.model.DeseoModel;
import com.torrovo.android.model.evento.EventoCompra;
import com.torrovo.android.model.evento.EventoListaDeseo;
import com.torrovo.android.model.evento.EventoLotesComprados;
import com.torrovo.android.model.evento.EventoSesion;
import com.torrovo.android.model.evento.EventoTokensActualizados;
import com.torrovo.android.model.servicio.Comprado;
import com.torrovo.android.task.CallbackBasico;
import com.torrovo.android.task.FavoritoTask;
import com.torrovo.android.task.ListaFavoritosTask;
import com.torrovo.android.utils.Tools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeseosFragment extends Fragment implements DeseoRVAdapter.OnDragListener, DeseoRVAdapter.CallbackCambiosLista,
        ListaFavoritosTask.CallbackFavoritos{

    private FragmentDeseosBinding binding;
    private CallbackCarga callbackCarga;
    private DeseoRVAdapter adaptadorDeseos;
    private ListaFavoritosTask listaFavoritosTask;
    /**
     * Built on the first successful load and reused for every later drag, so its callback holds
     * the fragment's context from then on.
     */
    private FavoritoTask actualizarFavoritoTask;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Set by onDragStarted and cleared in onSelectedChanged, so that the end of a drag is reported
     * to the adapter once.
     */
    private boolean arrastreIniciado;
    /**
     * Read from preferences in onCreate and then overwritten by every EventoSesion, so it can
     * differ from the stored value.
     */
    private boolean sesionActiva;

    /**
     * The arguments Bundle is empty, so the fragment carries no state in its arguments.
     */
    public static DeseosFragment newInstance() {
        Bundle args = new Bundle();
        DeseosFragment fragment = new DeseosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so the call can be chained right after newInstance.
     */
    public DeseosFragment adjuntarCallbackCarga(CallbackCarga callbackCarga) {
        this.callbackCarga = callbackCarga;
        return this;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates was not given the callback; its activity may be it.
        if (this.callbackCarga == null && getActivity() instanceof CallbackCarga)
            this.callbackCarga = (CallbackCarga) getActivity();
        this.sesionActiva = Tools.sesionActiva(getContext());
        // One task is created per fragment and reused for every reload that
        // configurarVistaPorSesion starts.
        this.listaFavoritosTask= new ListaFavoritosTask(getContext(), this, true);
        // Registration lasts from onCreate to onDestroy, so events keep arriving while the view is
        // destroyed and recreated.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        this.binding = FragmentDeseosBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(final @NonNull View view, @Nullable Bundle savedInstanceState) {
        configurarVistaPorSesion();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void enCambioSesion(EventoSesion evento) {
        // Without a thread mode this runs on the thread that posted the event, and it rebuilds the
        // view state from the new flag.
        this.sesionActiva = evento.sesionActiva;
        configurarVistaPorSesion();
    }

    private void configurarVistaPorSesion() {
        // With no active catalog the list is treated as signed out whatever the session is, and
        // nothing is loaded.
        Object catalogoActivo = Tools.getPrefVal(getContext(), Tools.PREF_CATALOGOACTIVO);
        if(catalogoActivo != null){
            //Es necesario verificar que hay catalogo definido.
            binding.setSesionActiva(this.sesionActiva);
            // Each call while signed in starts a new load, so every session event or view
            // recreation fetches the list again.
            if(this.sesionActiva)
                this.listaFavoritosTask.iniciar(Tools.obtenerUsuario(getContext()).usu_id);
        } else {
            binding.setSesionActiva(false);
        }
    }

    //Callbacks WS:

    @Override
    public void cargaIniciada() {
        binding.progressEspera.setVisibility(View.VISIBLE);
        binding.lVDeseo.setVisibility(View.GONE);
    }

    @Override
    public void resultadoExitoso() {
        binding.progressEspera.setVisibility(View.GONE);
        binding.lVDeseo.setVisibility(View.VISIBLE);
    }

    @Override
    public void consultaFallida(String msg) {
        // A reply that arrives after the fragment has left its activity is dropped.
        if (!isAdded()) return;
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deseosObtenidos(List<DeseoModel> listaDeseo) {
        if (!isAdded()) return;
        resultadoExitoso();
        // An empty result reuses the same binding flag as a signed-out state to switch what the
        // layout shows.
        if(listaDeseo.isEmpty()){
            binding.setSesionActiva(false);
        }
        if(this.callbackCarga != null)
            this.callbackCarga.deseosObtenidos();
        if(this.actualizarFavoritoTask == null)
            this.actualizarFavoritoTask = new FavoritoTask(getContext(), new CallbackBasico() {
                @Override public void cargaIniciada() { }
                @Override public void resultadoExitoso() { }
                @Override public void consultaFallida(String msg) {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        // A new adapter replaces the old one on every load, so state held by the previous adapter
        // is not carried over.
        this.adaptadorDeseos = new DeseoRVAdapter(getContext(), listaDeseo, this, this);
        binding.lVDeseo.setAdapter(adaptadorDeseos);
        binding.lVDeseo.setItemAnimator(new DefaultItemAnimator());
        // The previous load's helper is detached from the list first, so helpers do not pile up.
        if (mItemTouchHelper != null)
            mItemTouchHelper.attachToRecyclerView(null);
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only vertical dragging is allowed; the zero swipe flags, together with
                // isItemViewSwipeEnabled returning false, make onSwiped unreachable.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning true tells the helper the move was accepted, so it keeps dragging from
                // the new position.
                adaptadorDeseos.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) { }

            @Override
            public boolean isLongPressDragEnabled() {
                // Drags never start from a long press; they start only when the adapter calls
                // onDragStarted, which calls startDrag.
                return false;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Fires when the state turns idle after onDragStarted set the flag, or when a
                // non-idle state arrives with the flag clear; either way the flag is cleared and
                // the adapter is told the drag has finished.
                if ((actionState == ItemTouchHelper.ACTION_STATE_IDLE) == arrastreIniciado) {
                    arrastreIniciado = false;
                    adaptadorDeseos.llamarArrastreFinalizado();
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(binding.lVDeseo);

    }

    //Eventos:

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void enCambioCompra(EventoCompra evento) {
        if(this.adaptadorDeseos != null){
            this.adaptadorDeseos.actualizarModoCompra(evento.compraDisponible);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enCambioTokens(EventoTokensActualizados evento) {
        if(this.adaptadorDeseos != null){
            this.adaptadorDeseos.actualizarTokens(evento.valor);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enCambioListaDeseo(EventoListaDeseo evento) {
        if(this.adaptadorDeseos != null){
            this.adaptadorDeseos.actualizarItemEnListaDeseo(evento);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enCambioComprados(EventoLotesComprados evento) {
        if(this.adaptadorDeseos != null){
            this.adaptadorDeseos.actualizarItemsComprados(evento.comprados);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enCompraRealizada(Comprado evento) {
        if(this.adaptadorDeseos != null){
            this.adaptadorDeseos.actualizarItemCompradoInternamente(evento);
        }
    }

    //Callbacks RV adapter:

    @Override
    public void enItemRemovido(boolean listaVacia) {
        // Removing the last item switches the binding to the same state as an empty load.
        if(listaVacia)
            binding.setSesionActiva(false);
    }

    @Override
    public void enItemAgregado(boolean primerAgregado) {
        // Adding the first item to an empty list switches the binding back to the list state.
        if(primerAgregado)
            binding.setSesionActiva(true);
    }

    public void cambiarEdicion(boolean activa){
        this.adaptadorDeseos.cambiarModoEdicion(activa);
    }

    @Override
    public void onDragStarted(RecyclerView.ViewHolder viewHolder) {
        arrastreIniciado = true;
        // Needed because long-press dragging is disabled, so this is the only way a drag begins.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onDragFinished(DeseoModel deseo, int posicion) {
        Log.d(getClass().getSimpleName(), "Item id: " + deseo.getLoteId() + ", posicion nueva: " + posicion);
        String idUsuario = Tools.obtenerUsuario(getContext()).usu_id;
        // The position is sent one-based: an item dropped at adapter position 0 is sent as "1",
        // and one dropped at position 4 as "5".
        this.actualizarFavoritoTask.iniciar(idUsuario, deseo.getLoteId(),
                FavoritoTask.Accion.ACTUALIZAR.clave, Integer.toString(posicion+1));
    }

    public interface CallbackCarga {
        /**
         * Invocado al terminar la carga correcta de los deseos.
         */
        void deseosObtenidos();
    }
}
