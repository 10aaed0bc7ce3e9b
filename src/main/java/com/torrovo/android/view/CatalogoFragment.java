/*
 * Shows the active catalog's lots in a RecyclerView, loaded through CatalogoTask with the current
 * filter and sort keys whenever a session is active and a catalog preference is set. Session
 * changes and filter or sort choices from FiltrosCatalogoFragment all lead back to
 * consultarCatalogo. The task then reports progress through the callbacks, ending in
 * catalogoObtenido, which builds the adapter once and afterwards only refreshes its items.
 * EventBus events for purchase mode, tokens, wish list and bought lots reach the adapter only once
 * it exists. The fragment is registered on the bus from onCreate to onDestroy, while catalogoTask
 * is built in onViewCreated.
 */
package com.torrovo.android.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torrovo.android.R;
import com.torrovo.android.adapter.CatalogoRVAdapter;
import com.torrovo.android.databinding.FragmentCatalogoBinding;
import com.torrovo.android.model.evento.EventoCompra;
import com.torrovo.android.model.evento.EventoListaDeseo;
import com.torrovo.android.model.evento.EventoListasPreparadas;
import com.torrovo.android.model.evento.EventoLotesComprados;
import com.torrovo.android.model.evento.EventoSesion;
import com.torrovo.android.model.evento.EventoTokensActualizados;
import com.torrovo.android.model.servicio.Comprado;
import com.torrovo.android.model.servicio.Lote;
import com.torrovo.android.task.CatalogoTask;
import com.torrovo.android.utils.Tools;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CatalogoFragment extends Fragment
        implements CatalogoTask.CallbackDetalle,
        FiltrosCatalogoFragment.CallbackFiltros,
        CatalogoRVAdapter.CallbackFiltros {

    /**
     * Interfaz pública de esta subactividad
     */
    public static CatalogoFragment newInstance() {
        Bundle args = new Bundle();

        CatalogoFragment fragment = new CatalogoFragment();
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Built in onViewCreated with this fragment as its callback; consultarCatalogo relies on it
     * being set.
     */
    private CatalogoTask catalogoTask;

    private FragmentCatalogoBinding binding;

    /**
     * Null until the first result arrives; every handler that touches it checks for null first, so
     * events that come earlier are ignored.
     */
    private CatalogoRVAdapter adaptadorCatalogo;

    /**
     * Seeded from the stored session in onCreate, then replaced by each EventoSesion.
     */
    private boolean sesionActiva;

    /**
     * Defaults are TODAS and NINGUNO; only their clave values are passed to the task.
     */
    private CatalogoTask.Filtro filtro = CatalogoTask.Filtro.TODAS;
    private CatalogoTask.Orden orden = CatalogoTask.Orden.NINGUNO;

    /**
     * Ensures EventoListasPreparadas is posted at most once per fragment instance, on the first
     * result.
     */
    private boolean listaPreparada;


    /* Implementación del ciclo de vida */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sesionActiva = Tools.sesionActiva(getContext());

        // Paired with the unregister in onDestroy, so events are received for the fragment's whole
        // lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCatalogoBinding.inflate(inflater, container, false);

        // Infla el layout para este fragmento
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Created before configurarVistaPorSesion, which may start the query right away.
        catalogoTask = new CatalogoTask(getContext(), this);

        configurarVistaPorSesion();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }


    /* Implementación de listeners EventBus */

    @Subscribe
    public void enCambioSesion(EventoSesion evento){
        sesionActiva = evento.sesionActiva;

        // Re-runs the whole setup, so logging in reloads the catalog and logging out only switches
        // the bound view state.
        configurarVistaPorSesion();
    }


    /* Fase inicial  */

    private void configurarVistaPorSesion(){
        // Without a stored active catalog, the view is shown as logged out whatever the session
        // is, and no query is made.
        if (Tools.getPrefVal(getContext(), Tools.PREF_CATALOGOACTIVO) != null) {

            binding.setSesionActiva(sesionActiva);

            // When a session is active and the adapter already exists, it refreshes its user id
            // before the reload, so the new results are shown for the current user.
            if (sesionActiva && adaptadorCatalogo != null){
                adaptadorCatalogo.renovarUsuarioId();
            }

            consultarCatalogo();
        } else {
            binding.setSesionActiva(false);
        }
    }

    private void consultarCatalogo(){
        // While logged out, filter and order changes are only stored; they take effect on the next
        // query.
        if (sesionActiva){
            catalogoTask.iniciar(
                  Tools.getPrefVal(getContext(), Tools.PREF_CATALOGOACTIVO)
                , filtro.clave
                , orden.clave
            );
        }
    }


    /* Implementación de los callbacks `CatalogoTask` */

    @Override
    public void cargaIniciada() {
        binding.progressEspera.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the list's layout space while the spinner shows.
        binding.lVCatalogoLista.setVisibility(View.INVISIBLE);
    }

    @Override
    public void resultadoExitoso() {
        binding.progressEspera.setVisibility(View.GONE);
        binding.lVCatalogoLista.setVisibility(View.VISIBLE);
    }

    @Override
    public void consultaFallida(String error) {
        // A reply that arrives after the fragment has left its activity is dropped.
        if (!isAdded()) return;
        Toast mensaje = Toast.makeText(getContext(), error, Toast.LENGTH_SHORT);
        mensaje.show();
    }

    @Override
    public void catalogoObtenido(List<Lote> modelosLote) {
        if (!isAdded()) return;
        // An empty result still goes on to the adapter, so the previous items are replaced by an
        // empty list rather than kept.
        if (modelosLote.isEmpty()) {
            Toast mensaje = Toast.makeText(getContext(), "No hay datos que coincidan con su consulta", Toast.LENGTH_LONG);
            mensaje.show();
        }

        // The first result builds the adapter and adds the divider decoration. The adapter is also
        // its visibility provider, deciding which rows get a divider. Later results only swap the
        // items, so the decoration is never added twice.
        if (adaptadorCatalogo == null) {
            adaptadorCatalogo = new CatalogoRVAdapter(getContext(), modelosLote, this);

            binding.lVCatalogoLista.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(getContext())
                            .visibilityProvider(adaptadorCatalogo)
                            .positionInsideItem(false)
                            .colorResId(R.color.colorSeparador)
                            .build(), 0
            );
        } else {
            adaptadorCatalogo.actualizarItems(modelosLote);
        }

        // Applies the layout manager for the adapter's current render mode; this also attaches the
        // adapter to the list.
        renderCambiado(adaptadorCatalogo.getRender());

        if (!listaPreparada) {
            listaPreparada = true;
            EventBus.getDefault().post(new EventoListasPreparadas(true));
        }
    }


    /**
     * Implementación de listeners EventBus para actualizar configuración de compra
     * y token disponibles
     */

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void enCambioCompra(EventoCompra evento){
        if (adaptadorCatalogo != null) {
            adaptadorCatalogo.actualizarModoCompra(evento.compraDisponible);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enCambioTokens(EventoTokensActualizados evento) {
        if (adaptadorCatalogo != null) {
            adaptadorCatalogo.actualizarTokens(evento.valor);
        }
    }

    /**
     * Implementación de listeners EventBus para operaciones en lista de items
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enCambioListaDeseo(EventoListaDeseo evento) {
        if (adaptadorCatalogo != null){
            adaptadorCatalogo.actualizarItemEnListaDeseo(evento);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enCambioComprados(EventoLotesComprados evento) {
        if (adaptadorCatalogo != null){
            adaptadorCatalogo.actualizarItemsComprados(evento.comprados);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enCompraRealizada(Comprado evento){
        if (adaptadorCatalogo != null){
            adaptadorCatalogo.actualizarItemCompradoInternamente(evento);
        }
    }


    /**
     * Implementación de `FiltrosCatalogoFragment.CallbackFiltros`
     */

    @Override
    public void filtroElegido(CatalogoTask.Filtro filtro) {
        // Stores the choice and re-queries; if no session is active, the choice is kept for later.
        this.filtro = filtro;

        consultarCatalogo();
    }

    @Override
    public void ordenElegido(CatalogoTask.Orden orden) {
        this.orden = orden;

        consultarCatalogo();
    }


    /**
     * Implementación de `CatalogoRVAdapter.CallbackFiltros`
     */

    @Override
    public void mostrarOrdenar() {
        // The adapter's buttons open the filter overlay in sort mode here and in filter mode
        // below.
        iniciarFragmentoFiltro(FiltrosCatalogoFragment.TipoFiltro.ORDENAR);
    }

    @Override
    public void mostrarFiltrar() {
        iniciarFragmentoFiltro(FiltrosCatalogoFragment.TipoFiltro.FILTRAR);
    }

    @Override
    public void renderCambiado(CatalogoRVAdapter.Render render) {
        // A linear list by default. REJILLA switches to a three-column grid whose span per
        // position comes from the adapter's inner SpanListaResultado.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        if (render == CatalogoRVAdapter.Render.REJILLA){
            layoutManager = new GridLayoutManager(getContext(), 3);

            ((GridLayoutManager) layoutManager).setSpanSizeLookup(adaptadorCatalogo.new SpanListaResultado());
        }

        // The first fully visible position under the old manager is carried over, so switching
        // render keeps the scroll place. The cast works for both managers because
        // GridLayoutManager extends LinearLayoutManager.
        int ultimaPosicion = 0;
        RecyclerView.LayoutManager layoutManagerAnterior = binding.lVCatalogoLista.getLayoutManager();
        if (layoutManagerAnterior != null) {
            ultimaPosicion = ((LinearLayoutManager) layoutManagerAnterior).findFirstCompletelyVisibleItemPosition();
        }

        binding.lVCatalogoLista.setLayoutManager(layoutManager);
        // The adapter is set again along with the new manager, which rebinds the rows for the new
        // layout.
        binding.lVCatalogoLista.setAdapter(adaptadorCatalogo);

        // Scrolls only when there are items to scroll to.
        if (adaptadorCatalogo.getItemCount() > 0) {
            binding.lVCatalogoLista.scrollToPosition(ultimaPosicion);
        }
    }


    /* Tooling local */

    private void iniciarFragmentoFiltro(FiltrosCatalogoFragment.TipoFiltro tipoFiltro){
        // getActivity is null once the fragment is detached; in that case the overlay is simply
        // not shown.
        FragmentActivity actividad = getActivity();

        if (actividad != null) {
            FragmentManager fm = actividad.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            try {
                // Overlays the filter fragment on the activity's content root with this fragment
                // as its callback, so the choice comes back through filtroElegido or ordenElegido.
                // Adding it to the back stack lets Back close it. commitAllowingStateLoss lets the
                // commit go ahead even after the activity state has been saved.
                ft.add(android.R.id.content, FiltrosCatalogoFragment.newInstance(tipoFiltro).adjuntarCallbackFiltros(this))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            } catch (Exception e) {
                // Si la transacción falla, el filtro simplemente no se muestra
            }
        }
    }
}
