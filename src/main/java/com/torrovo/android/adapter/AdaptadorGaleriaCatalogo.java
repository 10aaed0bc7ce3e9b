/*
 * A swipeable image gallery: each page shows one picture from a list of URL strings. Pages are
 * inflated on demand, filled by Glide, and removed when the pager drops them. The inflated page
 * view itself is the key the pager uses to match pages, so instantiateItem and isViewFromObject
 * must agree on it. The owner can swap in a new list at any time.
 */
package com.torrovo.android.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrovo.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class AdaptadorGaleriaCatalogo extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> images;

    AdaptadorGaleriaCatalogo(Context context, List<String> images) {
        this.context = context;
        this.images = images;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the backing list and makes the pager recount pages. The list it gets can be the
     * same object the adapter already holds, as long as the caller has changed its contents first.
     */
    void updateItems(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup padre, int posicion, Object objeto) {
        padre.removeView((View) objeto);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup padre, int posicion) {
        // The page is inflated without attaching it, because it is added to the parent explicitly
        // below.
        View imageLayout = inflater.inflate(R.layout.slide, padre, false);
        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);

        // The string is parsed as a URI and decoded to a full-colour bitmap that fades in over 350
        // ms. The original download is cached on disk and shown without resizing transforms.
        Glide.with(context)
                .load(Uri.parse(images.get(posicion)))
                .asBitmap()
                .format(DecodeFormat.ALWAYS_ARGB_8888)
                .crossFade(350)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontTransform()
                .into(imageView);

        // The returned view is the object handed back to destroyItem and isViewFromObject, so it
        // must be the page's root view.
        padre.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object objeto) {
        return view.equals(objeto);
    }
}
