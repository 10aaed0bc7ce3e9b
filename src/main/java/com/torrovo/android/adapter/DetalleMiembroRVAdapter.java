/*
 * Builds a member page as a RecyclerView list. Row 0 is the profile header, row 1 is a section
 * title, and each following row is one Lote, so the lot index is the adapter position minus 2.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it. Lot rows hold a swipeable image gallery, and indicePagers keeps each
 * lot's chosen page so a recycled row returns to the same image. Taps on lot rows come back to
 * onClick, which opens the artist or lot detail screen.
 */
package com.torrovo.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrovo.android.R;
import com.torrovo.android.databinding.ItemMiembroLoteBinding;
import com.torrovo.android.databinding.ItemMiembroPerfilBinding;
import com.torrovo.android.databinding.ItemMiembroTituloseccionBinding;
import com.torrovo.android.model.servicio.Imagen;
import com.torrovo.android.model.servicio.Lote;
import com.torrovo.android.model.servicio.Obra;
import com.torrovo.android.view.DetalleArtistaActivity;
import com.torrovo.android.view.DetalleLoteActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DetalleMiembroRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private String nombre, foto;
    private List<Lote> lotes;
    /**
     * Holds one entry per lot: the gallery page last selected in that lot's row. It must stay as
     * long as lotes, since rows index it by lot number.
     */
    private List<Integer> indicePagers;
    private static final int PERFIL = 0;
    private static final int TITULO = 1;
    private static final int LOTE = 2;

    public DetalleMiembroRVAdapter(Context context, String nombre, String foto, List<Lote> lotes) {
        this.context = context;
        this.nombre = nombre;
        this.foto = foto;
        this.lotes = lotes;
        // Fills the list with one 0 per lot, so every gallery starts on its first image. Three
        // lots give [0, 0, 0].
        if (indicePagers == null) {
            indicePagers = new ArrayList<>();
        }
        indicePagers.clear();
        for (Lote lote : lotes) {
            indicePagers.add(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PERFIL:
                return new PerfilVH(ItemMiembroPerfilBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ));
            // Lot rows get the adapter itself as click listener, so their taps reach onClick
            // below.
            case LOTE:
                return new LoteVH(ItemMiembroLoteBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false),
                        this
                );
            default:
                return new TituloSeccionVH(ItemMiembroTituloseccionBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The value is used only for lot rows, where position 5 maps to lotes.get(3). For the two
        // header rows it is negative and unused.
        int positionLote = position - 2;
        if (holder instanceof PerfilVH) {
            ((PerfilVH) holder).adjuntarMiembro(nombre, foto, "Colecci\u00f3n de " + this.lotes.size() + " obras");
        } else if (holder instanceof LoteVH) {
            ((LoteVH) holder).adjuntarLote(this.lotes.get(positionLote), positionLote);
        } else if (holder instanceof TituloSeccionVH) {
            ((TituloSeccionVH) holder).adjuntarTitulo("Colecci\u00f3n");
        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows (profile and title) precede the lots, so an empty lot list still shows 2
        // rows.
        return this.lotes.size() + 2;
    }

    @Override
    public void onClick(View view) {
        // The tag is read as an index into lotes, not as an adapter position.
        Lote lote = this.lotes.get((int) view.getTag());
        switch (view.getId()) {
            case R.id.tvVerBio:
                // The artist screen gets the usuId of the lot's first obra.
                context.startActivity(new Intent(context, DetalleArtistaActivity.class)
                        .putExtra("usu_id", lote.obra.get(0).usuId));
                break;
            case R.id.tvVerMas:
                // The whole lot is passed as a Gson JSON string.
                context.startActivity(new Intent(context, DetalleLoteActivity.class)
                        .putExtra("lote", new Gson().toJson(lote)));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return PERFIL;
        } else if (position == 1) {
            return TITULO;
        } else {
            return LOTE;
        }
    }

    class PerfilVH extends RecyclerView.ViewHolder {
        ItemMiembroPerfilBinding binding;

        PerfilVH(ItemMiembroPerfilBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void adjuntarMiembro(String perfNombre, String perfImgUrl, String perfDescrip) {
            this.binding.setNombre(perfNombre);
            this.binding.setColeccion(perfDescrip);
            // SOURCE disk caching keeps the original downloaded image, and crossFade animates it
            // in over 350 ms.
            Glide.with(context).load(Uri.parse(perfImgUrl)).crossFade(350)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(binding.cIFotoArt);
            // Applies the pending binding values now rather than on the next frame, so a recycled
            // row does not briefly show old data.
            binding.executePendingBindings();
        }
    }

    class TituloSeccionVH extends RecyclerView.ViewHolder {
        ItemMiembroTituloseccionBinding binding;

        TituloSeccionVH(ItemMiembroTituloseccionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void adjuntarTitulo(String titulo) {
            this.binding.setTitulo(titulo);
            binding.executePendingBindings();
        }
    }

    class LoteVH extends RecyclerView.ViewHolder implements ViewPager.OnPageChangeListener {

        ItemMiembroLoteBinding binding;
        int posicionLote;
        /**
         * Holds the image URLs of the current lot. The same list instance is handed to the gallery
         * adapter and refilled on each bind.
         */
        List<String> gallery;
        AdaptadorGaleriaCatalogo adapter;

        LoteVH(ItemMiembroLoteBinding binding, View.OnClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setClickListener(clickListener);
            this.binding.pager.addOnPageChangeListener(this);
            gallery = new ArrayList<>();
            adapter = new AdaptadorGaleriaCatalogo(context, gallery);
        }

        /**
         * Runs on every bind of a possibly recycled row. It records which lot the row now shows,
         * flattens the images of all obras in the lot into one gallery, and restores the page
         * saved for that lot. posicionLote is set first, so page callbacks from here on write to
         * the new lot's slot.
         */
        void adjuntarLote(Lote lote, int position) {
            this.posicionLote = position;
            this.binding.setLote(lote);
            this.binding.setPosicion(position);
            gallery.clear();
            for (Obra obra : lote.obra) {
                for (Imagen img : obra.imagenes) {
                    gallery.add(img.imagenUrl);
                }
            }
            adapter.updateItems(gallery);
            this.binding.pager.setAdapter(adapter);
            this.binding.indicator.setViewPager(this.binding.pager);
            // The dot indicator appears only with two or more images. INVISIBLE still keeps its
            // space, so the row layout does not shift.
            this.binding.indicator.setVisibility(gallery.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            // Passing false jumps to the saved page without animation: a lot left on its third
            // image reopens on index 2.
            this.binding.pager.setCurrentItem(indicePagers.get(position), false);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Saves the page the user swiped to under the lot this row currently shows.
            indicePagers.set(this.posicionLote, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
