/*
 * Lays out an artist's detail page as one scrolling list. Profile, biography and CV rows come
 * first, followed by optional video, lots and portfolio sections, each preceded by a title row.
 * The constructor decides once which optional sections exist, based on the artist and the two
 * lists. getItemCount, getItemViewType and onBindViewHolder all repeat the same offset arithmetic,
 * so a change to any section's size must be made in all three. Clicks from the row types come back
 * to onClick, which sends favourite changes or opens text, video or buyer screens, while
 * actualizarItemEnListaDeseo mirrors favourite changes into the lots.
 */
package com.torrovo.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torrovo.android.R;
import com.torrovo.android.databinding.ItemArtistaBioBinding;
import com.torrovo.android.databinding.ItemArtistaCvBinding;
import com.torrovo.android.databinding.ItemArtistaObraBinding;
import com.torrovo.android.databinding.ItemArtistaPerfilBinding;
import com.torrovo.android.databinding.ItemArtistaPortafolioBinding;
import com.torrovo.android.databinding.ItemArtistaTituloseccionBinding;
import com.torrovo.android.databinding.ItemArtistaVideoBinding;
import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.model.evento.EventoListaDeseo;
import com.torrovo.android.model.servicio.Artista;
import com.torrovo.android.model.servicio.Lote;
import com.torrovo.android.model.servicio.Portafolio;
import com.torrovo.android.task.CallbackBasico;
import com.torrovo.android.task.FavoritoTask;
import com.torrovo.android.utils.Tools;
import com.torrovo.android.view.DetalleMiembroActivity;
import com.torrovo.android.view.VistaTextosActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class DetalleArtistaRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    private static final int PERFIL = 0;
    private static final int BIO = 1;
    private static final int CV = 2;
    private static final int TITULO = 3;
    private static final int VIDEO = 4;
    private static final int LOTE = 5;
    private static final int PORTAFOLIO = 6;
    private Context context;
    private Artista artista;
    private List<Portafolio> portafolio;
    private List<Lote> lotes;
    /**
     * Fixed at construction. A section with no data gets neither its title row nor any item rows.
     */
    private boolean conVideo, conLotes, conPortafolio;
    private String usuarioId;

    public DetalleArtistaRVAdapter(Context context, Artista artista, List<Portafolio> portafolio, List<Lote> lotes) {
        this.context = context;
        this.artista = artista;
        this.portafolio = portafolio;
        this.lotes = lotes;
        conVideo = artista.conVideo();
        conLotes = lotes != null && !lotes.isEmpty();
        conPortafolio = portafolio != null && !portafolio.isEmpty();
        UsuarioObject uo = Tools.obtenerUsuario(context);
        // Null when no user is stored, in which case favourite clicks are ignored.
        usuarioId = uo != null ? uo.usu_id : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown types fall back to a title row, so the list still lays out.
        switch (viewType) {
            case PERFIL:
                return new PerfilVH(ItemArtistaPerfilBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case BIO:
                return new BioVH(ItemArtistaBioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
            case CV:
                return new CVVH(ItemArtistaCvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
            case TITULO:
                return new TituloSeccionVH(ItemArtistaTituloseccionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case VIDEO:
                return new VideoVH(ItemArtistaVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
            case LOTE:
                return new LoteVH(ItemArtistaObraBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
            case PORTAFOLIO:
                return new PortafolioVH(ItemArtistaPortafolioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new TituloSeccionVH(ItemArtistaTituloseccionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each holder type binds its own data. CVVH binds nothing here, because its row only needs
        // the click listener set at creation.
        if (holder instanceof PerfilVH) {
            ((PerfilVH) holder).adjuntarArtista(artista);
        }
        if (holder instanceof BioVH) {
            ((BioVH) holder).adjuntarArtista(artista);
        }
        if (holder instanceof VideoVH) {
            ((VideoVH) holder).adjuntarArtista(artista);
        }
        if (holder instanceof LoteVH) {
            // The lot index subtracts the three fixed rows, the two video rows if present, and the
            // lots title. Example: with video, position 6 gives index 0.
            int pos = position - (3 + (conVideo ? 2 : 0) + 1);
            ((LoteVH) holder).adjuntarLote(lotes.get(pos), pos);
        }
        if (holder instanceof PortafolioVH) {
            // Works like the lot index, and also skips the lots title and every lot. Example: with
            // video and two lots, position 9 gives index 0.
            int pos = position - (3 + (conVideo ? 2 : 0) + 1 + (conLotes ? lotes.size() + 1 : 0));
            ((PortafolioVH) holder).adjuntarPortafolio(portafolio.get(pos));
        }
        if (holder instanceof TituloSeccionVH) {
            String t;
            // Picks the label by matching the position against each section's title position. A
            // title row at any other position gets an empty label.
            if (position == 3 && conVideo) {
                t = "Video";
            } else if (position == 3 + (conVideo ? 2 : 0) && conLotes) {
                t = "Obras";
            } else if (position == 3 + (conVideo ? 2 : 0) + (conLotes ? lotes.size() + 1 : 0) && conPortafolio) {
                t = "Portafolio";
            } else {
                t = "";
            }
            ((TituloSeccionVH) holder).adjuntarTitulo(t);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with video, 2 lots and 3 portfolio entries, the count is 3 + 2 + 3 + 4 = 12.
        return 3 + (conVideo ? 2 : 0) + (conLotes ? lotes.size() + 1 : 0) + (conPortafolio ? portafolio.size() + 1 : 0);
    }

    // Perfil, bio y CV van primero; después video, obras y portafolio, cada sección con su título
    @Override
    public int getItemViewType(int position) {
        // In that example, positions 3 and 4 are the video title and the video, 5 is the lots
        // title, 6 and 7 are the lots, 8 is the portfolio title and 9 to 11 are the portfolio
        // entries. Without video, every later position moves back by two.
        if (position == 0) {
            return PERFIL;
        } else if (position == 1) {
            return BIO;
        } else if (position == 2) {
            return CV;
        }
        if (conVideo) {
            if (position == 3) {
                return TITULO;
            }
            if (position == 4) {
                return VIDEO;
            }
        }
        if (conLotes) {
            if (position == 3 + (conVideo ? 2 : 0)) {
                return TITULO;
            } else if (position >= 4 + (conVideo ? 2 : 0) && position < 4 + (conVideo ? 2 : 0) + lotes.size()) {
                return LOTE;
            }
        }
        if (conPortafolio) {
            if (position == 3 + (conVideo ? 2 : 0) + (conLotes ? lotes.size() + 1 : 0)) {
                return TITULO;
            } else if (position >= 4 + (conVideo ? 2 : 0) + (conLotes ? lotes.size() + 1 : 0) && position < 4 + (conVideo ? 2 : 0) + (conLotes ? lotes.size() + 1 : 0) + portafolio.size()) {
                return PORTAFOLIO;
            }
        }

        // Any position that no section matches falls back to a title row.
        return TITULO;
    }

    /**
     * Only the first lot with the event's id is updated, then the whole list is rebound so that
     * lot's heart icon redraws. An event for a lot that is not shown, or a null list, changes
     * nothing.
     */
    public void actualizarItemEnListaDeseo(EventoListaDeseo evento) {
        if (lotes != null) {
            for (Lote lote : lotes) {
                if (lote.loteId.equals(evento.idLote)) {
                    lote.favorito = evento.itemAgregado;
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iVFav:
                if (usuarioId != null) {
                    // The view's tag is read as the index into lotes, matching the index that
                    // adjuntarLote binds as posicion.
                    final Lote lote = lotes.get((Integer) v.getTag());
                    // A new task is created for each click, and only failures are reported, as a
                    // toast.
                    FavoritoTask favoritoTask = new FavoritoTask(context, new CallbackBasico() {
                        @Override
                        public void cargaIniciada() {

                        }

                        @Override
                        public void resultadoExitoso() {
                        }

                        @Override
                        public void consultaFallida(String error) {
                            Toast.makeText(DetalleArtistaRVAdapter.this.context, error, Toast.LENGTH_SHORT).show();
                        }
                    });
                    // The action follows the lot's current flag: it removes the favourite if the
                    // flag is set and adds it otherwise. The flag itself only changes in
                    // actualizarItemEnListaDeseo.
                    String accion = lote.favorito ? FavoritoTask.Accion.BORRAR.clave
                            : FavoritoTask.Accion.AGREGAR.clave;
                    favoritoTask.iniciar(usuarioId, lote.loteId, accion, "0");
                }
                break;

            case R.id.tVVeTodo:
                // Both text screens use VistaTextosActivity and differ only in the tipo extra,
                // which is 3 here and 4 for the CV below.
                context.startActivity(new Intent(context, VistaTextosActivity.class)
                        .putExtra("tipo", "3")
                        .putExtra("texto", artista.artBio));
                break;

            case R.id.rLVideo:
                Tools.showVideoDialog(context, artista.artVideo);
                break;

            case R.id.tvPerfilComprador:
                // Reads the same lot index from the tag and opens the member screen with that
                // lot's buyer id, photo and name.
                Lote l = lotes.get((Integer) v.getTag());
                context.startActivity(new Intent(context, DetalleMiembroActivity.class)
                        .putExtra("usu_id", l.compradorId)
                        .putExtra("foto", l.fotoComprador)
                        .putExtra("nombre", l.comprador));
                break;

            case R.id.tvCV:
                context.startActivity(new Intent(context, VistaTextosActivity.class)
                        .putExtra("tipo", "4")
                        .putExtra("texto", artista.artCv));
                break;
        }
    }

    /**
     * Binds the artist model and loads the profile photo.
     */
    class PerfilVH extends RecyclerView.ViewHolder {

        ItemArtistaPerfilBinding binding;

        PerfilVH(ItemArtistaPerfilBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void adjuntarArtista(Artista artista) {
            binding.setArtista(artista);
            // The photo is loaded from the artist's URL as given, with a 350 ms cross-fade, and
            // the downloaded original is kept in the disk cache.
            Glide.with(context)
                    .load(Uri.parse(artista.artFoto))
                    .crossFade(350)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(binding.cIFotoArt);
            binding.executePendingBindings();
        }

    }

    class BioVH extends RecyclerView.ViewHolder {

        ItemArtistaBioBinding binding;

        public BioVH(ItemArtistaBioBinding binding, View.OnClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setClickListener(clickListener);
        }

        void adjuntarArtista(Artista artista) {
            // Starts as empty text, so a null biography clears any text left from a recycled row.
            Spanned art_bio = new SpannableString("");
            if (artista.artBio != null) {
                // From Android N the one-argument fromHtml is deprecated, so the mode flag is
                // passed there. FROM_HTML_MODE_LEGACY separates block elements the way the older
                // call did.
                art_bio = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? Html.fromHtml(artista.artBio, Html.FROM_HTML_MODE_LEGACY)
                        : Html.fromHtml(artista.artBio);
            }
            binding.dVTextBio.setText(art_bio);
            binding.executePendingBindings();
        }
    }

    class CVVH extends RecyclerView.ViewHolder {

        public CVVH(ItemArtistaCvBinding binding, View.OnClickListener clickListener) {
            super(binding.getRoot());
            binding.setClickListener(clickListener);
        }
    }

    class TituloSeccionVH extends RecyclerView.ViewHolder {

        ItemArtistaTituloseccionBinding binding;

        public TituloSeccionVH(ItemArtistaTituloseccionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void adjuntarTitulo(String titulo) {
            binding.setTitulo(titulo);
            binding.executePendingBindings();
        }
    }

    class VideoVH extends RecyclerView.ViewHolder {

        ItemArtistaVideoBinding binding;

        public VideoVH(ItemArtistaVideoBinding binding, View.OnClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setClickListener(clickListener);
        }

        void adjuntarArtista(Artista artista) {
            // Shows only the video thumbnail; the video itself is opened from onClick through the
            // rLVideo view.
            Glide.with(context)
                    .load(Uri.parse(artista.thumbVideo))
                    .crossFade(350)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(binding.iVVideo);
            binding.executePendingBindings();
        }
    }

    class LoteVH extends RecyclerView.ViewHolder {

        ItemArtistaObraBinding binding;

        public LoteVH(ItemArtistaObraBinding binding, View.OnClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setClickListener(clickListener);
        }

        void adjuntarLote(Lote lote, int posicion) {
            binding.setLote(lote);
            binding.setPosicion(posicion);
            // The heart icon reflects the lot's favourite flag, which actualizarItemEnListaDeseo
            // keeps updated.
            binding.iVFav.setImageResource(lote.favorito ? R.drawable.fav_on : R.drawable.fav_off);
            // The cover is decoded as a full-colour bitmap, and the downloaded original is kept in
            // the disk cache.
            Glide.with(context)
                    .load(Uri.parse(lote.obtenerPortada()))
                    .asBitmap()
                    .format(DecodeFormat.ALWAYS_ARGB_8888)
                    .crossFade(350)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(binding.iVObra);
            binding.executePendingBindings();
        }
    }

    class PortafolioVH extends RecyclerView.ViewHolder {

        ItemArtistaPortafolioBinding binding;

        public PortafolioVH(ItemArtistaPortafolioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void adjuntarPortafolio(Portafolio portafolio) {
            binding.setPortafolio(portafolio);
            // Loaded the same way as a lot cover, from the entry's image URL.
            Glide.with(context)
                    .load(Uri.parse(portafolio.prtImagen))
                    .asBitmap()
                    .format(DecodeFormat.ALWAYS_ARGB_8888)
                    .crossFade(350)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(binding.iVObra);
            binding.executePendingBindings();
        }
    }

}
