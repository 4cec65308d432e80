/*
 * A pull-to-refresh layout that stops intercepting a gesture once it has moved sideways past the
 * touch slop, so children that scroll horizontally keep it. The x position is stored on
 * ACTION_DOWN and compared on each ACTION_MOVE.
 */
package ru.ralvoza.finance.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    public float downX;
    public int touchSlop;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        // Device touch slop in pixels; horizontal movement no larger than this still counts as a
        // possible refresh pull.
        touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The x value is read from a copy, which is recycled at once; the original event
                // remains the caller's.
                MotionEvent mEvent = MotionEvent.obtain(ev);
                downX = mEvent.getX();
                mEvent.recycle();
                break;
            case MotionEvent.ACTION_MOVE:
                // Horizontal swipes are left to the children.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    // Example: slop 16, down at x=100, move to x=120 gives 20 > 16, so the gesture
                    // is not intercepted. A move to x=110 still reaches the parent's refresh
                    // handling.
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
