/*
 * Shows a panel of catalog options and reports the one the user taps. newInstance stores a
 * TipoFiltro in the arguments, and onCreate reads it back; when no callback was attached, onCreate
 * recovers the callback from the target fragment. onViewCreated inflates one row per constant of
 * CatalogoTask.Filtro or CatalogoTask.Orden into opcionesFiltro, and each row carries its
 * constant. onClick passes a tapped row's constant to the matching callback method, then closes
 * the panel through the host activity's back action.
 */
package com.torrovo.android.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrovo.android.R;
import com.torrovo.android.databinding.FragmentFiltroscatalogoBinding;
import com.torrovo.android.databinding.ItemFiltroBinding;
import com.torrovo.android.task.CatalogoTask;

public class FiltrosCatalogoFragment extends Fragment implements View.OnClickListener {

    /**
     * Which option set the panel lists and which heading it shows. It is read from the arguments
     * in onCreate, and onCreateView and onViewCreated dereference it, so it must be non-null by
     * then.
     */
    private TipoFiltro tipoFiltro;
    /**
     * Receives the chosen option. It is set by adjuntarCallbackFiltros or, after the system
     * recreates the fragment, taken from the target fragment in onCreate.
     */
    private CallbackFiltros callbackFiltros;
    private FragmentFiltroscatalogoBinding binding;

    public FiltrosCatalogoFragment() {
    }

    /**
     * The choice travels in the arguments Bundle under the key tipoFiltro, so it survives
     * recreation; like every Java enum, TipoFiltro is serializable.
     */
    public static FiltrosCatalogoFragment newInstance(TipoFiltro tipoFiltro) {
        Bundle args = new Bundle();
        args.putSerializable("tipoFiltro",tipoFiltro);
        FiltrosCatalogoFragment fragment = new FiltrosCatalogoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Call this before any option row can be tapped, since onClick calls the callback directly. It
     * returns this so it can be chained after newInstance. A fragment callback is also kept as the
     * target fragment, which the system restores when it recreates this panel.
     */
    public FiltrosCatalogoFragment adjuntarCallbackFiltros(CallbackFiltros callbackFiltros) {
        this.callbackFiltros = callbackFiltros;
        if (callbackFiltros instanceof Fragment)
            setTargetFragment((Fragment) callbackFiltros, 0);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment starts with an empty callback field because only the constructor
        // runs, so the restored target fragment is used instead. The cast throws if that target
        // does not implement CallbackFiltros.
        if (callbackFiltros == null)
            callbackFiltros = (CallbackFiltros) getTargetFragment();
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.tipoFiltro = (TipoFiltro) arguments.getSerializable("tipoFiltro");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFiltroscatalogoBinding.inflate(inflater,container,false);
        // titulo is a private field of the enum, readable here because TipoFiltro is nested in
        // this class.
        binding.setTitulo(tipoFiltro.titulo);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both branches build the rows the same way. The loop index lets only the last row hide
        // its divider; with three constants, only index 2 does. onClick reads the constant back
        // through getTag, so the row layout must put the dato value into the tag of
        // llOpcionFiltro.
        switch (tipoFiltro){
            case FILTRAR:
                CatalogoTask.Filtro[] filtros = CatalogoTask.Filtro.values();
                for(int i=0;i<filtros.length;i++){
                    CatalogoTask.Filtro filtro = filtros[i];
                    // The row is inflated with attachToRoot false and then added explicitly, so it
                    // gets the parent's layout params and is attached only once.
                    ItemFiltroBinding ifB = ItemFiltroBinding.inflate(LayoutInflater.from(getContext()),binding.opcionesFiltro,false);
                    ifB.setTitulo(filtro.valor);
                    ifB.setDato(filtro);
                    ifB.setClickListener(this);
                    ifB.setOcultarDivisor(i == (filtros.length - 1));
                    binding.opcionesFiltro.addView(ifB.getRoot());
                }
                break;
            case ORDENAR:
                CatalogoTask.Orden[] ordenes = CatalogoTask.Orden.values();
                for(int i=0;i<ordenes.length;i++){
                    CatalogoTask.Orden orden = ordenes[i];
                    ItemFiltroBinding ifB = ItemFiltroBinding.inflate(LayoutInflater.from(getContext()),binding.opcionesFiltro,false);
                    ifB.setTitulo(orden.valor);
                    ifB.setDato(orden);
                    ifB.setClickListener(this);
                    ifB.setOcultarDivisor(i == (ordenes.length - 1));
                    binding.opcionesFiltro.addView(ifB.getRoot());
                }
                break;
        }
    }

    /**
     * Closes the panel by sending a back press to the host. getActivity returns null once the
     * fragment is detached, and the call is skipped then.
     */
    private void cerrar() {
        Activity activity = getActivity();
        if(activity != null){
            activity.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // tvCancelar comes from the panel layout and llOpcionFiltro from every inflated row; all
        // of them share this listener. An option tap notifies the callback first and then closes
        // the panel. A tag that is neither a Filtro nor an Orden only closes it.
        switch (view.getId()) {
            case R.id.tvCancelar: cerrar(); break;
            case R.id.llOpcionFiltro:
                Enum dato = (Enum) view.getTag();
                if(dato instanceof CatalogoTask.Filtro){
                    callbackFiltros.filtroElegido((CatalogoTask.Filtro) dato);
                } else if(dato instanceof CatalogoTask.Orden){
                    callbackFiltros.ordenElegido((CatalogoTask.Orden) dato);
                }
                cerrar();
                break;
        }
    }

    /**
     * Implemented by the screen that applies the choice; each option tap calls exactly one of the
     * two methods.
     */
    public interface CallbackFiltros {
        void filtroElegido(CatalogoTask.Filtro filtro);
        void ordenElegido(CatalogoTask.Orden orden);
    }

    public enum TipoFiltro {
        FILTRAR("Filtrar"),
        ORDENAR("Ordenar");

        private String titulo;

        TipoFiltro(String titulo) {
            this.titulo = titulo;
        }
    }

}
