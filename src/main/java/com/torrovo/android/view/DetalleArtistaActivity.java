/*
 * Loads an artist's detail from the service using the "usu_id" intent extra and shows the artist,
 * their portfolio works and their lots in one list. DetalleArtistaTask reports through the
 * callbacks here: cargaIniciada shows the spinner, detalleObtenido builds the adapter, and
 * resultadoExitoso reveals the list. Wish-list events that reach the activity are forwarded to the
 * adapter once it exists.
 */
package com.torrovo.android.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.torrovo.android.R;
import com.torrovo.android.adapter.DetalleArtistaRVAdapter;
import com.torrovo.android.databinding.ActivityDetalleartistaBinding;
import com.torrovo.android.model.evento.EventoListaDeseo;
import com.torrovo.android.model.servicio.Artista;
import com.torrovo.android.model.servicio.Lote;
import com.torrovo.android.model.servicio.Portafolio;
import com.torrovo.android.task.DetalleArtistaTask;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetalleArtistaActivity extends ContadorActivity implements DetalleArtistaTask.CallbackDetalle {

    private ActivityDetalleartistaBinding binding;
    private DetalleArtistaRVAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detalleartista);
        iniciarToolbar(binding.headerBar);
        // Called after the toolbar is set up and before the load begins; its behaviour belongs to
        // ContadorActivity.
        iniciarContador();
        DetalleArtistaTask task = new DetalleArtistaTask(this, this);
        task.iniciar(getIntent().getStringExtra("usu_id"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    //Callbacks WS:

    @Override
    public void cargaIniciada() {
        // INVISIBLE rather than GONE keeps the list's space in the layout while the spinner shows.
        binding.recyclerView.setVisibility(View.INVISIBLE);
        binding.progressEspera.setVisibility(View.VISIBLE);
    }

    @Override
    public void detalleObtenido(Artista artista, List<Portafolio> obras, List<Lote> lotes) {
        // Artist, works and lots all go to one adapter, which decides how the three kinds of row
        // are laid out.
        this.adapter = new DetalleArtistaRVAdapter(this, artista, obras, lotes);
        binding.recyclerView.setAdapter(adapter);
        // A divider decoration is added each time a result arrives.
        binding.recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .positionInsideItem(false)
                        .colorResId(R.color.colorSeparador)
                        .build());
    }

    @Override
    public void resultadoExitoso() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressEspera.setVisibility(View.GONE);
    }

    @Override
    public void consultaFallida(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enCambioListaDeseo(EventoListaDeseo evento) {
        // Events delivered before the detail has loaded are ignored, because there is no adapter
        // to update yet.
        if(this.adapter != null){
            this.adapter.actualizarItemEnListaDeseo(evento);
        }
    }
}
