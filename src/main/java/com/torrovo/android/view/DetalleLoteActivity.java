/*
 * Shows one lot passed in as JSON in the "lote" intent extra: Gson turns it into a Lote, the
 * number of works and the price are bound to the layout, and the lot's works fill a divided list.
 * No request is made; everything comes from the intent.
 */
package com.torrovo.android.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torrovo.android.R;
import com.torrovo.android.adapter.ObraLoteRVAdapter;
import com.torrovo.android.databinding.ActivityDetalleobraBinding;
import com.torrovo.android.model.servicio.Lote;
import com.google.gson.Gson;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class DetalleLoteActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDetalleobraBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_detalleobra);
        iniciarToolbar(binding.headerBar);
        Gson gson = new Gson();
        Lote lote = gson.fromJson(getIntent().getStringExtra("lote"), Lote.class);
        // The count comes from the Lote itself rather than from the size of the list handed to the
        // adapter.
        binding.setObras(lote.obtenerNumeroObras());
        binding.setPrecio(lote.lotePrecio);
        ObraLoteRVAdapter adapter = new ObraLoteRVAdapter(this, lote.obra);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .positionInsideItem(false)
                        .colorResId(R.color.colorSeparador)
                        .build());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
