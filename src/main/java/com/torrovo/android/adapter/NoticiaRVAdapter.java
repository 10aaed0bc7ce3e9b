/*
 * Shows a news feed as a RecyclerView list. With alerts, row 0 is an alert box, then a title row,
 * then one row per Noticia; without alerts, the title is row 0. filasEncabezado gives the number
 * of header rows, and getItemCount and onBindViewHolder offset by it so adapter positions map to
 * indices in items. News rows render title and text from HTML, with links opening an in-app web
 * screen, and size their image from the stored photo dimensions. The alert box shows the first
 * alert and expands on tap to show the rest.
 */
package com.torrovo.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrovo.android.R;
import com.torrovo.android.databinding.ItemNoticiaAlertaBinding;
import com.torrovo.android.databinding.ItemNoticiaAlertasBinding;
import com.torrovo.android.databinding.ItemNoticiaBinding;
import com.torrovo.android.model.servicio.Alerta;
import com.torrovo.android.model.servicio.Noticia;
import com.torrovo.android.utils.Tools;
import com.torrovo.android.view.DetalleArtistaActivity;
import com.torrovo.android.view.WebActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.List;

public class NoticiaRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener,
        FlexibleDividerDecoration.VisibilityProvider {

    private Context context;
    private List<Noticia> items;
    private List<Alerta> alertas;
    private static final int ALERTAS = 0;
    private static final int TITULO = 1;
    private static final int NOTICIA = 2;


    public NoticiaRVAdapter(Context context, List<Noticia> items, List<Alerta> alertas) {
        this.context = context;
        this.items = items;
        this.alertas = alertas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TITULO:
                return new TituloNoticiaVH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_noticia_encabezado, parent, false));
            case ALERTAS:
                return new AlertasVH(ItemNoticiaAlertasBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
            // Each news row gets the parent's width minus 24dp converted to pixels. At density
            // 2.0, a 720px parent gives 720 - 48 = 672px, which later sizes the image.
            default:
                return new NoticiaVH(ItemNoticiaBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ), this, parent.getWidth() - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        24, this.context.getResources().getDisplayMetrics()));
        }
    }

    // Number of rows shown before the first noticia: the title, plus the alerts row when there are alerts
    private int filasEncabezado() {
        return (this.alertas != null && !this.alertas.isEmpty()) ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only news rows are bound here. The title row carries no data, and the alert row is
        // filled once in its constructor from alertas.
        if (holder instanceof NoticiaVH) {
            NoticiaVH noticiaVH = (NoticiaVH) holder;
            // With alerts, position 2 maps to items.get(0); without alerts, position 1 does.
            int actualPosition = position - filasEncabezado();
            Noticia noticia = this.items.get(actualPosition);
            noticiaVH.adjuntarNoticia(noticia, actualPosition);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size() + filasEncabezado();
    }

    @Override
    public int getItemViewType(int position) {
        // A null alert list and an empty one are treated alike, matching filasEncabezado.
        if (this.alertas == null || this.alertas.isEmpty()) {
            return position == 0 ? TITULO : NOTICIA;
        } else if (position == 0) {
            return ALERTAS;
        } else if (position == 1) {
            return TITULO;
        } else {
            return NOTICIA;
        }
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // Hides the divider under the alert box only. Without alerts, row 0 is the title and keeps
        // its divider.
        return position == 0 && alertas != null && !alertas.isEmpty();
    }

    @Override
    public void onClick(View view) {
        // The tag holds an index into items, not an adapter position; adjuntarNoticia sets it on
        // tVVerBio.
        int position = (int) view.getTag();
        Noticia noticia = this.items.get(position);
        switch (view.getId()) {
            case R.id.rLMedia:
                // Taps on the media area do nothing for a news item without video.
                if (noticia.conVideo()) {
                    Tools.showVideoDialog(context, noticia.notVideo);
                }
                break;
            case R.id.tVVerBio:
                Intent intentDetalleArtista = new Intent().setClass(context, DetalleArtistaActivity.class);
                intentDetalleArtista.putExtra("usu_id", noticia.usuId);
                context.startActivity(intentDetalleArtista);
                break;
        }
    }

    class NoticiaVH extends RecyclerView.ViewHolder {

        ItemNoticiaBinding binding;
        /**
         * Target pixel width of the news image, fixed when the holder is created.
         */
        int anchura;

        NoticiaVH(ItemNoticiaBinding binding, View.OnClickListener clickListener, int anchura) {
            super(binding.getRoot());

            this.binding = binding;
            this.anchura = anchura;
            this.binding.setClickListener(clickListener);
        }

        void adjuntarNoticia(Noticia noticia, int position) {
            binding.setPosicion(position);
            setTextViewHTML(binding.tVTitulo, noticia.notTitulo);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.iVNot.getLayoutParams();
            // Defaults to a 16:9 ratio when notFotosize is null. Otherwise the value is split on
            // "x" as width then height, e.g. "1200x800".
            float anchoimagen = 16, altoImagen = 9;
            if (noticia.notFotosize != null) {
                String[] m = noticia.notFotosize.split("x");
                anchoimagen = Float.parseFloat(m[0]);
                altoImagen = Float.parseFloat(m[1]);
            }
            // Landscape images keep their ratio: at width 672, "1200x800" gives 672 * 800/1200 =
            // 448px, and the default 16:9 gives 378px. Square and portrait images get a box as
            // high as it is wide.
            if (anchoimagen > altoImagen) {
                params.height = (int) (anchura * (altoImagen / anchoimagen));
            } else {
                params.height = anchura;
            }
            binding.iVNot.setLayoutParams(params);
            binding.setConVideo(noticia.conVideo());
            Glide.with(context).load(Uri.parse(noticia.notFoto))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .crossFade(350).into(binding.iVNot);
            // The link is hidden first, so a recycled row from an artist-linked item does not keep
            // showing it when this item has no usuDisplay.
            binding.tVVerBio.setVisibility(View.GONE);
            if (noticia.usuDisplay != null && noticia.usuDisplay.length() > 0) {
                binding.tVVerBio.setVisibility(View.VISIBLE);
                String verBioArtista = "Ver el bio de " + noticia.usuDisplay;
                binding.tVVerBio.setText(verBioArtista);
            }
            setTextViewHTML(this.binding.tVDescrip, noticia.notTexto);
            // Lets onClick find this news item from the tapped view.
            this.binding.tVVerBio.setTag(position);
            binding.executePendingBindings();
        }

        /**
         * Swaps one URLSpan for a ClickableSpan over the same range and with the same flags. The
         * link then opens WebActivity with its URL instead of using the span's default handling.
         */
        private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, WebActivity.class)
                            .putExtra("urlOpen", span.getURL())
                            .putExtra("urlTipo", "2")
                            .putExtra("title", "Torrovo"));
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    // Links are drawn underlined, in the colorVerMas color read as a string and
                    // parsed.
                    textPaint.setColor(Color.parseColor(context.getResources().getString(R.color.colorVerMas)));
                    textPaint.setUnderlineText(true);
                }
            };
            strBuilder.setSpan(clickable, start, end, flags);
            strBuilder.removeSpan(span);
        }

        private void setTextViewHTML(TextView text, String html) {
            // Html.fromHtml turns the markup into styled text with a URLSpan for each link, and
            // every one of these is collected and replaced.
            CharSequence sequence = Html.fromHtml(html);
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
            URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
            for (URLSpan span : urls) {
                makeLinkClickable(strBuilder, span);
            }
            text.setText(strBuilder);
            // Without LinkMovementMethod, the TextView would not deliver taps to the clickable
            // spans.
            text.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    class TituloNoticiaVH extends RecyclerView.ViewHolder {
        TituloNoticiaVH(View itemView) {
            super(itemView);
        }
    }

    class AlertasVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemNoticiaAlertasBinding binding;
        /**
         * Tracks whether the extra alerts are shown; the first tap flips it to true.
         */
        boolean alertasVisibles = false;

        AlertasVH(ItemNoticiaAlertasBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // The alert box is filled once here. The first alert goes in the main area, and each
            // further one is inflated into masAlertas, so 3 alerts add 2 child views.
            this.binding.setAlerta(alertas.get(0));
            this.binding.setClickListener(this);
            if (alertas.size() > 1) {
                for (int i = 1; i < alertas.size(); i++) {
                    final ItemNoticiaAlertaBinding item = ItemNoticiaAlertaBinding.inflate(
                            LayoutInflater.from(context),
                            this.binding.masAlertas,
                            false
                    );
                    item.setElemento(alertas.get(i));
                    this.binding.masAlertas.addView(item.getRoot());
                }
            }
        }

        @Override
        public void onClick(View v) {
            alertasVisibles = !alertasVisibles;
            // Toggles the extra alerts between VISIBLE and GONE, so hidden ones take no space.
            this.binding.masAlertas.setVisibility(alertasVisibles ? View.VISIBLE : View.GONE);
        }
    }
}
