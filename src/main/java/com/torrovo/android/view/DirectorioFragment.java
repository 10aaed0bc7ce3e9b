/*
 * Lists the directory of people returned by DirectorioTask and lets the user switch between an
 * artists section and a members section with two buttons. The load starts each time the view is
 * created, and directorioObtenido builds the adapter when it arrives. The fragment stays
 * registered on the EventBus from onCreate to onDestroy, so session changes are forwarded to the
 * adapter whenever one exists. Until the first result arrives, both buttons only show a toast
 * asking the user to wait.
 */
package com.torrovo.android.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torrovo.android.R;
import com.torrovo.android.adapter.PersonaRVAdapter;
import com.torrovo.android.databinding.FragmentDirectorioBinding;
import com.torrovo.android.model.evento.EventoSesion;
import com.torrovo.android.model.servicio.Persona;
import com.torrovo.android.task.DirectorioTask;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DirectorioFragment extends Fragment implements DirectorioTask.CallbackDirectorio, View.OnClickListener {

    private FragmentDirectorioBinding binding;
    private PersonaRVAdapter adaptadorPersona;

    public static DirectorioFragment newInstance() {
        Bundle args = new Bundle();
        DirectorioFragment fragment = new DirectorioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        this.binding = FragmentDirectorioBinding.inflate(inflater, container, false);
        // The binding forwards the layout's button clicks to onClick here.
        this.binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A new task starts on every view creation, so coming back to a recreated view reloads the
        // directory.
        DirectorioTask directorioTask = new DirectorioTask(getContext(), this);
        directorioTask.iniciar();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void enCambioSesion(EventoSesion evento){
        // Runs on the posting thread because no thread mode is given; events before the first load
        // are dropped because there is no adapter yet.
        if(this.adaptadorPersona != null) {
            this.adaptadorPersona.cambiarSesionActiva(evento.sesionActiva);
        }
    }

    @Override
    public void cargaIniciada() {
        binding.lVMiembros.setVisibility(View.INVISIBLE);
        binding.progressEspera.setVisibility(View.VISIBLE);
    }

    @Override
    public void directorioObtenido(List<Persona> directorio) {
        // A reply that arrives after the fragment has left its activity is dropped.
        if (!isAdded()) return;
        // Each result replaces the adapter, so the chosen section starts again from the adapter's
        // own default.
        this.adaptadorPersona = new PersonaRVAdapter(getContext(), directorio);
        binding.lVMiembros.setAdapter(adaptadorPersona);
    }

    @Override
    public void consultaFallida(String msg) {

    }

    @Override
    public void resultadoExitoso() {
        binding.lVMiembros.setVisibility(View.VISIBLE);
        // The spinner is made INVISIBLE rather than GONE, so it keeps its place in the layout.
        binding.progressEspera.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The pressed button takes the dark background with primary text and the other gets
            // the grey drawable, so the colours show which section is active.
            case R.id.btnArtista:
                if(this.adaptadorPersona != null){
                    binding.btnArtista.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                    binding.btnArtista.setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.btnMiembro.setBackground(getResources().getDrawable(R.drawable.btn_color_bgris));
                    binding.btnMiembro.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    adaptadorPersona.cambiarSeccion(PersonaRVAdapter.Seccion.ARTISTAS);
                    // The list scrolls back to the top only when the new section has rows, so an
                    // empty section makes no scroll call.
                    if(adaptadorPersona.getItemCount() > 0)
                        binding.lVMiembros.scrollToPosition(0);
                } else {
                    Toast.makeText(requireContext(),"Espere a que termine de cargar la lista", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnMiembro:
                if(this.adaptadorPersona != null){
                    binding.btnArtista.setBackground(getResources().getDrawable(R.drawable.btn_color_bgris));
                    binding.btnArtista.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    binding.btnMiembro.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                    binding.btnMiembro.setTextColor(getResources().getColor(R.color.colorPrimary));
                    // Same steps as the artists case with the colours swapped, selecting the
                    // members section.
                    adaptadorPersona.cambiarSeccion(PersonaRVAdapter.Seccion.MIEMBROS);
                    if(adaptadorPersona.getItemCount() > 0)
                        binding.lVMiembros.scrollToPosition(0);
                } else {
                    Toast.makeText(requireContext(),"Espere a que termine de cargar la lista", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
