/*
 * Loads alerts and then news, and shows them together in one list. onViewCreated starts
 * AlertasTask. alertasObtenidas keeps the alerts and starts NoticiasTask, and noticiasObtenidas
 * builds a NoticiaRVAdapter from both lists. cargaIniciada shows the spinner and hides the list.
 * resultadoExitoso and consultaFallida change nothing.
 */
package com.torrovo.android.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrovo.android.R;
import com.torrovo.android.adapter.NoticiaRVAdapter;
import com.torrovo.android.databinding.FragmentNoticiasBinding;
import com.torrovo.android.model.servicio.Alerta;
import com.torrovo.android.model.servicio.Noticia;
import com.torrovo.android.task.AlertasTask;
import com.torrovo.android.task.NoticiasTask;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class NoticiasFragment extends Fragment implements NoticiasTask.CallbackNoticias, AlertasTask.CallbackAlertas {

    private FragmentNoticiasBinding binding;
    /**
     * Set by alertasObtenidas and read when the news arrive; it is null until alerts have been
     * received.
     */
    private List<Alerta> alertas;

    public NoticiasFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments Bundle is empty, so getArguments returns a non-null Bundle.
     */
    public static NoticiasFragment newInstance() {
        Bundle args = new Bundle();
        NoticiasFragment fragment = new NoticiasFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNoticiasBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs each time the view is created, so a recreated view reloads both lists from the
        // start.
        new AlertasTask(getContext(),this).iniciar();
    }

    @Override
    public void cargaIniciada() {
        binding.progressEspera.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the list's space in the layout while the spinner is shown.
        binding.lVNoticias.setVisibility(View.INVISIBLE);
    }

    @Override
    public void resultadoExitoso() {
        // no-op
    }

    @Override
    public void consultaFallida(String mensaje) {
        // no-op
    }

    @Override
    public void alertasObtenidas(List<Alerta> alertas) {
        // A reply that arrives after the fragment has left its activity is dropped.
        if (!isAdded()) return;
        this.alertas = alertas;
        // News are requested only after the alerts arrive, so the adapter receives both lists at
        // the same time.
        new NoticiasTask(getContext(),this).iniciar();
    }

    @Override
    public void noticiasObtenidas(List<Noticia> noticias) {
        if (!isAdded()) return;
        binding.progressEspera.setVisibility(View.GONE);
        binding.lVNoticias.setVisibility(View.VISIBLE);
        NoticiaRVAdapter noticiaRVAdapter = new NoticiaRVAdapter(getContext(),noticias,alertas);
        binding.lVNoticias.setAdapter(noticiaRVAdapter);
        // The adapter decides which rows get a divider. The fragment is attached here, so
        // requireContext does not throw.
        HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(requireContext())
                .visibilityProvider(noticiaRVAdapter)
                .positionInsideItem(false)
                .colorResId(R.color.colorSeparador)
                .build();
        binding.lVNoticias.addItemDecoration(horizontalDividerItemDecoration);
    }
}
