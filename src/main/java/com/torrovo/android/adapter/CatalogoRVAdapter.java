/*
 * A catalog of lots shown as a RecyclerView. Position 0 is a filter header, and position p ≥ 1
 * shows items[p-1], either as a list row or as a grid thumbnail depending on render. List rows
 * combine an image-gallery pager, per-work summaries and a buy button driven by
 * AdquirirLoteHelper, which reports purchase progress back to this adapter. The purchase state
 * inherited from the base class decides whether a lot is bought, bought by this user, or
 * affordable. Clicks on the header change the render mode or open sort and filter through
 * CallbackFiltros. Clicks on rows arrive in onClick with the lot index as the view tag.
 */
package com.torrovo.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torrovo.android.R;
import com.torrovo.android.databinding.ItemCatalogoBinding;
import com.torrovo.android.databinding.ItemCatalogoFiltroBinding;
import com.torrovo.android.databinding.ItemCatalogoGridBinding;
import com.torrovo.android.databinding.ItemCatalogoResumenobraBinding;
import com.torrovo.android.model.evento.EventoListaDeseo;
import com.torrovo.android.model.servicio.Comprado;
import com.torrovo.android.model.servicio.Imagen;
import com.torrovo.android.model.servicio.Lote;
import com.torrovo.android.model.servicio.Obra;
import com.torrovo.android.task.CallbackBasico;
import com.torrovo.android.task.FavoritoTask;
import com.torrovo.android.utils.AdquirirLoteHelper;
import com.torrovo.android.utils.Tools;
import com.torrovo.android.view.DetalleArtistaActivity;
import com.torrovo.android.view.DetalleLoteActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CatalogoRVAdapter extends AdaptadorMostrarCompra<RecyclerView.ViewHolder> implements FlexibleDividerDecoration.VisibilityProvider, View.OnClickListener {
    /**
     * FILTRO is the view type of the header at position 0. ITEM is the view type of every lot, in
     * both render modes.
     */
    private static final int FILTRO = 0, ITEM = 1;
    private Context context;
    private List<Lote> items;
    /**
     * The render mode is read when view holders are created, when the header icons are bound, and
     * in the divider and span lookups. It changes only through header clicks.
     */
    private Render render;
    private CallbackFiltros callbackFiltros;
    private String idUsuario;
    /**
     * Holds one gallery page index per lot, in the same order as items. It lets a recycled row
     * reopen a lot's gallery on the page the user last viewed.
     */
    private List<Integer> indicePagers;

    public CatalogoRVAdapter(Context context, List<Lote> items, CallbackFiltros callbackFiltros) {
        super(context);
        this.context = context;
        this.items = items;
        this.render = Render.LISTA;
        this.callbackFiltros = callbackFiltros;
        renovarUsuarioId();
        inicializarIndicesPagers();
    }

    /**
     * The new contents are copied into the existing list, and then the argument list is emptied.
     * The caller's list is therefore empty afterwards. The page indices are reset to page 0 for
     * every lot.
     */
    public void actualizarItems(List<Lote> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.clear();
            this.items.addAll(items);
            items.clear();
        }
        inicializarIndicesPagers();
    }

    public void renovarUsuarioId() {
        idUsuario = Tools.obtenerUsuario(context).usu_id;
    }

    /**
     * Only the first lot whose id matches is updated, and then the whole list is refreshed. If no
     * lot matches, or the list is null, nothing changes and no refresh is sent.
     */
    public void actualizarItemEnListaDeseo(EventoListaDeseo deseado) {
        if (this.items != null) {
            for (Lote lote : this.items) {
                if (lote.loteId.equals(deseado.idLote)) {
                    lote.favorito = deseado.itemAgregado;
                    CatalogoRVAdapter.this.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * The same list object is reused and filled with one 0 per lot. For example, 4 lots give [0,
     * 0, 0, 0]. This keeps it index-aligned with items.
     */
    private void inicializarIndicesPagers() {
        if (indicePagers == null) {
            indicePagers = new ArrayList<>();
        }
        indicePagers.clear();
        for (Lote l : items) {
            indicePagers.add(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup padre, int tipoVista) {
        // Item holders are chosen from the render mode in force at creation time. Both modes
        // report the same ITEM view type.
        RecyclerView.ViewHolder viewHolder = null;
        if (tipoVista == FILTRO) {
            ItemCatalogoFiltroBinding binding = ItemCatalogoFiltroBinding.inflate(LayoutInflater.from(padre.getContext()), padre, false);
            viewHolder = new FiltroVH(binding);
        } else {
            switch (render) {
                case REJILLA:
                    ItemCatalogoGridBinding gridBinding = ItemCatalogoGridBinding.inflate(LayoutInflater.from(padre.getContext()), padre, false);
                    viewHolder = new CatalogoGridVH(gridBinding, this);
                    break;
                default:
                    ItemCatalogoBinding listaBinding = ItemCatalogoBinding.inflate(LayoutInflater.from(padre.getContext()), padre, false);
                    viewHolder = new CatalogoVH(listaBinding, this);
                    break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // la posición 0 es la cabecera de filtros
        final int pos = position - 1;
        if (holder instanceof FiltroVH) {
            ((FiltroVH) holder).actualizarIconoRender();
        } else if (holder instanceof CatalogoVH) {
            ((CatalogoVH) holder).adjuntarLote(items.get(pos), pos, this.modoCompra, this.tokens);
        } else if (holder instanceof CatalogoGridVH) {
            ((CatalogoGridVH) holder).adjuntarLote(items.get(pos), pos);
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the filter header, so an empty catalog still shows one row.
        return items.size() + 1;
    }

    /**
     * Returns the buyer's display name from the first purchase record with this lot's id. It
     * returns null when the lot is not bought, and the list-row binding relies on that null
     * meaning "not bought".
     */
    private String estaCompradoPor(Lote lote) {
        for (Comprado comprado : this.comprados) {
            if (comprado.lotId.equals(lote.loteId)) {
                return comprado.usuDisplay;
            }
        }
        return null;
    }

    private boolean estaCompradoPorMi(Lote lote) {
        for (Comprado comprado : this.comprados) {
            if (comprado.lotId.equals(lote.loteId)) {
                // The first matching record decides the result. Objects.equals also covers a null
                // buyer id or a null idUsuario.
                return Objects.equals(comprado.usuIdComprador, idUsuario);
            }
        }
        return false;
    }

    public Render getRender() {
        return render;
    }

    @Override
    public int getItemViewType(int posicion) {
        return (posicion == 0) ? FILTRO : ITEM;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // In grid mode, dividers are hidden between lots but the header keeps its divider. In list
        // mode, every divider is shown.
        return render == Render.REJILLA && this.getItemViewType(position) == ITEM;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer index into items, not an adapter position. A missing tag
        // fails at the unboxing cast.
        int posicion = (int) view.getTag();
        Lote lote = items.get(posicion);
        Intent intent;
        switch (view.getId()) {
            case R.id.cLCatalogoGrid:
            case R.id.tVVerMas: {
                intent = new Intent().setClass(context, DetalleLoteActivity.class);
                String loteJson = new Gson().toJson(lote);
                intent.putExtra("lote", loteJson);
                context.startActivity(intent);
                break;
            }
            // The task removes the favourite when the lot is already a favourite and adds it
            // otherwise. The lot's flag itself is not changed here.
            case R.id.iVFav:
                new FavoritoTask(context, new CallbackBasico() {
                    @Override
                    public void cargaIniciada() {
                    }

                    @Override
                    public void resultadoExitoso() {
                    }

                    @Override
                    public void consultaFallida(String error) {
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                    }
                })
                        .iniciar(idUsuario, lote.loteId, (lote.favorito) ? FavoritoTask.Accion.BORRAR.clave : FavoritoTask.Accion.AGREGAR.clave, "0");
                break;
            // The artist opened is the one on the lot's first work, so this needs at least one
            // work in the lot.
            case R.id.tVBio:
                intent = new Intent().setClass(context, DetalleArtistaActivity.class)
                        .putExtra("usu_id", lote.obra.get(0).usuId);
                context.startActivity(intent);
                break;
        }
    }

    public enum Render {
        LISTA, REJILLA
    }

    public interface CallbackFiltros {
        void mostrarOrdenar();

        void mostrarFiltrar();

        void renderCambiado(Render render);
    }

    /**
     * The header takes 3 spans and each lot takes 1, so the header can fill a full row of a grid
     * whose rows are three spans wide.
     */
    public class SpanListaResultado extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int posicion) {
            return CatalogoRVAdapter.this.getItemViewType(posicion) == FILTRO ? 3 : 1;
        }
    }

    class FiltroVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemCatalogoFiltroBinding binding;

        FiltroVH(ItemCatalogoFiltroBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setClickListener(this);
        }

        void actualizarIconoRender() {
            switch (render) {
                case REJILLA:
                    this.binding.iVLista.setImageResource(R.drawable.lista_off);
                    this.binding.iVGrid.setImageResource(R.drawable.mosaico_on);
                    break;
                case LISTA:
                    this.binding.iVLista.setImageResource(R.drawable.lista_on);
                    this.binding.iVGrid.setImageResource(R.drawable.mosaico_off);
                    break;
            }
        }

        /**
         * The render mode changes, and renderCambiado fires, only when the tapped mode differs
         * from the current one. Repeated taps on the active icon do nothing.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iVGrid:
                    if (render != Render.REJILLA) {
                        render = Render.REJILLA;
                        callbackFiltros.renderCambiado(render);
                    }
                    break;
                case R.id.tvFiltrar:
                    callbackFiltros.mostrarFiltrar();
                    break;
                case R.id.iVLista:
                    if (render != Render.LISTA) {
                        render = Render.LISTA;
                        callbackFiltros.renderCambiado(render);
                    }
                    break;
                case R.id.tvOrdena:
                    callbackFiltros.mostrarOrdenar();
                    break;
            }
        }
    }

    class CatalogoGridVH extends RecyclerView.ViewHolder {
        ItemCatalogoGridBinding binding;

        CatalogoGridVH(ItemCatalogoGridBinding binding, View.OnClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setClickListener(clickListener);
        }

        void adjuntarLote(Lote lote, int posicion) {
            this.binding.setPosicion(posicion);
            // The grid shows only whether anyone has bought the lot, not who.
            this.binding.setComprado(CatalogoRVAdapter.this.estaCompradoPor(lote) != null);
            Glide.with(context)
                    .load(Uri.parse(lote.obtenerPortada()))
                    .asBitmap()
                    .format(DecodeFormat.ALWAYS_ARGB_8888)
                    .crossFade(350)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .dontTransform()
                    .into(this.binding.iVCatalogoGrid);
            this.binding.executePendingBindings();
        }
    }

    /**
     * Each list-row holder keeps its own gallery list, gallery adapter and purchase helper for its
     * whole life, and refills them for every lot bound into it. It also listens to its pager so it
     * can record the page the user last viewed for that lot.
     */
    class CatalogoVH extends RecyclerView.ViewHolder implements ViewPager.OnPageChangeListener {
        ItemCatalogoBinding binding;
        int posicionCatalogo;
        List<String> gallery;
        AdaptadorGaleriaCatalogo adapter;
        AdquirirLoteHelper adquirirLoteHelper;

        CatalogoVH(ItemCatalogoBinding binding, View.OnClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setClickListener(clickListener);
            this.binding.pager.addOnPageChangeListener(this);
            gallery = new ArrayList<>();
            // The adapter shares the gallery list object, so clearing and refilling gallery in
            // adjuntarLote changes the adapter's data directly.
            adapter = new AdaptadorGaleriaCatalogo(context, gallery);
            // The helper reports purchase progress to the outer adapter, so list refreshes are
            // held back while this row's purchase runs.
            adquirirLoteHelper = new AdquirirLoteHelper(context, binding.botonAdquirir, binding.barraProgresoFondo)
                    .adjuntarObservadorCompra(CatalogoRVAdapter.this);
        }

        void adjuntarLote(Lote lote, int posicionCatalogo, boolean modoCompra, double tokens) {
            // The index must be set before the pager is reset below, so that page callbacks fired
            // by setAdapter or setCurrentItem are saved under this lot and not the previous one.
            this.posicionCatalogo = posicionCatalogo;
            this.binding.setLote(lote);
            this.binding.setPosicion(posicionCatalogo);
            this.binding.iVFav.setImageResource((lote.favorito) ? R.drawable.fav_on : R.drawable.fav_off);
            // The gallery is flattened across all works of the lot, in work order and then image
            // order.
            gallery.clear();
            for (Obra ob : lote.obra) {
                for (Imagen imagen : ob.imagenes) {
                    gallery.add(imagen.imagenUrl);
                }
            }
            adapter.updateItems(gallery);
            this.binding.pager.setAdapter(adapter);
            this.binding.indicator.setViewPager(this.binding.pager);
            // The indicator is hidden when the lot has one image or none. INVISIBLE keeps its
            // space so the row height does not change.
            this.binding.indicator.setVisibility((gallery.size() > 1) ? View.VISIBLE : View.INVISIBLE);
            // The saved page is restored without animation, so a recycled row appears directly on
            // that page.
            this.binding.pager.setCurrentItem(indicePagers.get(posicionCatalogo), false);
            // The summary container is reused by adding or removing child views until there is one
            // per work, instead of rebuilding it. For example, 3 existing views and 1 work remove
            // 2 views starting at index 1, while 1 view and 3 works inflate 2 more, and then all 3
            // are rebound.
            int vistas = this.binding.contenedorResumenObras.getChildCount();
            if (vistas == 0) {
                for (Obra obra : lote.obra) {
                    ItemCatalogoResumenobraBinding binding = ItemCatalogoResumenobraBinding.inflate
                            (LayoutInflater.from(context), this.binding.contenedorResumenObras, false);
                    binding.setObra(obra);
                    this.binding.contenedorResumenObras.addView(binding.getRoot());
                }
            } else {
                // Extra views are removed from the end, so the first views, which line up with the
                // works by index, are kept.
                if (vistas > lote.obra.size()) {
                    int descuento = vistas - lote.obra.size();
                    this.binding.contenedorResumenObras.removeViews(lote.obra.size(), descuento);
                } else if (vistas < lote.obra.size()) {
                    int modificador = lote.obra.size() - vistas;
                    for (int i = 0; i < modificador; i++) {
                        ItemCatalogoResumenobraBinding binding = ItemCatalogoResumenobraBinding.inflate
                                (LayoutInflater.from(context), this.binding.contenedorResumenObras, false);
                        this.binding.contenedorResumenObras.addView(binding.getRoot());
                    }
                }
                for (int i = 0; i < lote.obra.size(); i++) {
                    // Views inflated by the branch above get their work here, through the binding
                    // attached to each child.
                    ItemCatalogoResumenobraBinding binding = DataBindingUtil.getBinding(this.binding.contenedorResumenObras.getChildAt(i));
                    if (binding != null) {
                        binding.setObra(lote.obra.get(i));
                        binding.executePendingBindings();
                    }
                }
            }
            this.binding.setModoCompra(modoCompra);
            String comprado = CatalogoRVAdapter.this.estaCompradoPor(lote);
            // A lot is buyable only when buy mode is on, nobody has bought it, and its price fits
            // the balance. For example, a price of 50 with 40 tokens gives false, while a price of
            // 40 with 40 tokens gives true.
            boolean comprable = modoCompra && (comprado == null) && (lote.obtenerPrecio() <= tokens);
            this.binding.setComprable(comprable);
            this.binding.setComprado(comprado);
            this.binding.setEsMiCompra(CatalogoRVAdapter.this.estaCompradoPorMi(lote));
            // The helper receives the same buyable flag the layout shows, so the button state and
            // the purchase logic agree.
            adquirirLoteHelper.establecerIdLote(lote.loteId, lote.obtenerPrecio(), comprable);
            this.binding.executePendingBindings();
        }

        @Override
        public void onPageScrolled(int posicion, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int posicion) {
            // The selected page is saved under the lot currently bound to this holder, so the page
            // choice survives recycling and scrolling.
            indicePagers.set(posicionCatalogo, posicion);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
