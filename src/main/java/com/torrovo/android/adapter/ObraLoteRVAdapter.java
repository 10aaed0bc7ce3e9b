/*
 * Lists the obras of a lot as RecyclerView rows, each with a swipeable gallery of that obra's
 * images. indicePagers stores the selected gallery page per obra, so when a row is recycled and
 * rebound, adjuntarObra restores the page the user left. Rows pass taps to the adapter's onClick,
 * which opens the artist screen for that obra.
 */
package com.torrovo.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrovo.android.R;
import com.torrovo.android.databinding.ItemCatalogoObraBinding;
import com.torrovo.android.model.servicio.Imagen;
import com.torrovo.android.model.servicio.Obra;
import com.torrovo.android.view.DetalleArtistaActivity;

import java.util.ArrayList;
import java.util.List;

public class ObraLoteRVAdapter extends RecyclerView.Adapter<ObraLoteRVAdapter.ObraVH> implements View.OnClickListener {

    private Context context;
    private List<Obra> obras;
    /**
     * Holds one saved page index per obra, in the same order as obras, starting at 0 for each.
     */
    private List<Integer> indicePagers;

    public ObraLoteRVAdapter(Context context, List<Obra> obras) {
        this.context = context;
        this.obras = obras;
        if (indicePagers == null) {
            indicePagers = new ArrayList<>();
        }
        this.indicePagers.clear();
        for (Obra obra : obras) {
            this.indicePagers.add(0);
        }
    }

    @Override
    public ObraVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ObraVH(ItemCatalogoObraBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        ), this);
    }

    @Override
    public void onBindViewHolder(ObraVH holder, int position) {
        holder.adjuntarObra(obras.get(position), position);
    }

    @Override
    public int getItemCount() {
        return this.obras.size();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvVerBio:
                context.startActivity(new Intent(context, DetalleArtistaActivity.class)
                        .putExtra("usu_id", obras.get((int) view.getTag()).usuId));
                break;
        }
    }

    class ObraVH extends RecyclerView.ViewHolder implements ViewPager.OnPageChangeListener {
        ItemCatalogoObraBinding binding;
        List<String> gallery;
        AdaptadorGaleriaCatalogo adapter;
        int posicionObra;

        ObraVH(ItemCatalogoObraBinding binding, View.OnClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setClickListener(clickListener);
            this.binding.pager.addOnPageChangeListener(this);
            gallery = new ArrayList<>();
            adapter = new AdaptadorGaleriaCatalogo(context, gallery);
        }

        /**
         * Records which obra the row now shows before resetting the gallery, so page callbacks
         * save under the right index. The gallery list is refilled in place and handed back to the
         * same gallery adapter.
         */
        void adjuntarObra(Obra obra, int position) {
            this.posicionObra = position;
            this.binding.setObra(obra);
            this.binding.setPosicion(position);
            gallery.clear();
            for (Imagen img : obra.imagenes) {
                gallery.add(img.imagenUrl);
            }
            adapter.updateItems(gallery);
            this.binding.pager.setAdapter(adapter);
            this.binding.indicator.setViewPager(this.binding.pager);
            // The dot indicator is shown only for two or more images; INVISIBLE keeps its space.
            this.binding.indicator.setVisibility(gallery.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            // Jumps without animation to the page saved for this obra, which is 0 if the user
            // never swiped.
            this.binding.pager.setCurrentItem(indicePagers.get(position), false);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Saves the swiped-to page under the obra currently bound to this row.
            indicePagers.set(this.posicionObra, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
