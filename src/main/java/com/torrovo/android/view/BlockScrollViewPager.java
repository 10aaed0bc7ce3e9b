/*
 * A ViewPager whose swiping can be switched off. While locked is true, both touch handling and
 * touch interception return false without reaching the pager. An IllegalArgumentException thrown
 * by the pager's own handling is also swallowed and reported as an unhandled event.
 */
package com.torrovo.android.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BlockScrollViewPager extends ViewPager {
    private boolean locked = false;

    public BlockScrollViewPager(Context context) {
        super(context);
    }

    public BlockScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!locked) {
            try {
                return super.onTouchEvent(event);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!locked) {
            try {
                return super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Takes a boxed Boolean, so passing null throws a NullPointerException when it is unboxed into
     * the field.
     */
    public void setLocked(Boolean bloqueado) {
        locked=bloqueado;
    }
}
