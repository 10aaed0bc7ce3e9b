// Stand-in for recyclerview-flexibledivider's HorizontalDividerItemDecoration.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of 1dp under each item but the last, in the item's width. Inside the item it covers
 * the item's bottom edge; otherwise it goes below the item, which is offset by its height.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    private final Paint paint = new Paint();
    private final int grosor;
    private final VisibilityProvider visibilityProvider;
    private final boolean positionInsideItem;

    private HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        // Thickness is 1dp rounded to whole pixels and at least 1, so 3 pixels at density 2.625;
        // the library, given a color and no size, draws 2 pixels at any density.
        grosor = Math.max(1, Math.round(builder.context.getResources().getDisplayMetrics().density));
        visibilityProvider = builder.visibilityProvider;
        positionInsideItem = builder.positionInsideItem;
    }

    private boolean conDivisor(int position, RecyclerView parent, RecyclerView.State state) {
        return position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1
                && (visibilityProvider == null || !visibilityProvider.shouldHideDivider(position, parent));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (!positionInsideItem && conDivisor(parent.getChildAdapterPosition(view), parent, state)) {
            outRect.bottom = grosor;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!conDivisor(parent.getChildAdapterPosition(child), parent, state)) continue;
            float top = child.getBottom() + child.getTranslationY();
            if (positionInsideItem) {
                top -= grosor;
            } else {
                top += ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            }
            float left = child.getLeft() + child.getTranslationX();
            c.drawRect(left, top, left + child.getWidth(), top + grosor, paint);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays 0, a transparent line, when colorResId is never called; the library in that case
         * draws the theme's android:listDivider drawable instead.
         */
        private int color;
        private VisibilityProvider visibilityProvider;
        private boolean positionInsideItem;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder visibilityProvider(VisibilityProvider provider) {
            visibilityProvider = provider;
            return this;
        }

        public Builder positionInsideItem(boolean positionInsideItem) {
            this.positionInsideItem = positionInsideItem;
            return this;
        }

        public Builder colorResId(int colorId) {
            color = ContextCompat.getColor(context, colorId);
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
