/*
 * Loads a member's lots from the service using the "usu_id" intent extra and lists them under a
 * header. The name and photo for the header come from the "nombre" and "foto" intent extras, not
 * from the service reply. ObrasMiembroTask drives the screen through cargaIniciada, obrasObtenidas
 * and resultadoExitoso, which swap the spinner for the list.
 */
package com.torrovo.android.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.torrovo.android.R;
import com.torrovo.android.adapter.DetalleMiembroRVAdapter;
import com.torrovo.android.databinding.ActivityDetallemiembroBinding;
import com.torrovo.android.model.servicio.Lote;
import com.torrovo.android.task.ObrasMiembroTask;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class DetalleMiembroActivity extends ToolbarActivity implements ObrasMiembroTask.CallbackObras {

    private ActivityDetallemiembroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_detallemiembro);
        iniciarToolbar(binding.headerBar);
        ObrasMiembroTask task = new ObrasMiembroTask(this, this);
        // The task is kept only as a local, so the activity has nothing to cancel or reuse later.
        task.iniciar(getIntent().getStringExtra("usu_id"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void cargaIniciada() {
        // The list is hidden with INVISIBLE so the layout keeps its size while loading.
        binding.recyclerView.setVisibility(View.INVISIBLE);
        binding.progressEspera.setVisibility(View.VISIBLE);
    }

    @Override
    public void resultadoExitoso() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressEspera.setVisibility(View.GONE);
    }

    @Override
    public void obrasObtenidas(List<Lote> lotes) {
        // The adapter is built only when the lots arrive, since the header data and the lots are
        // passed to it together.
        DetalleMiembroRVAdapter adapter = new DetalleMiembroRVAdapter(this, getIntent().getStringExtra("nombre"),
                getIntent().getStringExtra("foto"), lotes);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .positionInsideItem(false)
                        .colorResId(R.color.colorSeparador)
                        .build());
    }

    @Override
    public void consultaFallida(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
