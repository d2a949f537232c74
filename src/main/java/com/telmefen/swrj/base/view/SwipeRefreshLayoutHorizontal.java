/*
 * Lets sideways drags reach the children: while a move has travelled further across than up or
 * down, this layout declines to intercept, so only a mostly vertical drag reaches
 * SwipeRefreshLayout.
 */
package com.telmefen.swrj.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A SwipeRefreshLayout that leaves mostly horizontal drags to its children, so only a vertical
 * drag can start a refresh.
 */
public class SwipeRefreshLayoutHorizontal extends SwipeRefreshLayout {
    /**
     * Where the current gesture began; each DOWN resets both.
     */
    private float startX;
    private float startY;

    public SwipeRefreshLayoutHorizontal(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Compares total travel since DOWN: 30 px across against 10 down returns false and
                // the child keeps the move; a tie or a more vertical move goes to
                // SwipeRefreshLayout.
                if (Math.abs(ev.getX() - startX) > Math.abs(ev.getY() - startY)) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
