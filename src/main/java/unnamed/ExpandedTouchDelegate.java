/*
 * Forwards touches from a large rectangle to a smaller view, with routing of its own in place of
 * TouchDelegate's. A gesture is captured only when its ACTION_DOWN lands in the large bounds;
 * pressed then lets later move, up and cancel events through. Forwarded points are shifted by the
 * small bounds' top-left corner, except points inside the slop-widened area but off the view,
 * which go to its center.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public boolean pressed;
    public final int touchSlop;
    public final Rect innerBounds;
    public final Rect expandedBounds;
    public final Rect visibleBounds;
    public final View delegateView;

    public ExpandedTouchDelegate(Rect bigBounds, Rect smallBounds, View view) {
        // onTouchEvent below never calls super, so routing depends only on the fields set in this
        // constructor.
        super(bigBounds, view);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.innerBounds = new Rect();
        this.expandedBounds = new Rect();
        this.visibleBounds = new Rect();
        this.innerBounds.set(bigBounds);
        this.expandedBounds.set(bigBounds);
        // Negative insets grow the rectangle by the scaled touch slop on every side.
        this.expandedBounds.inset(-this.touchSlop, -this.touchSlop);
        this.visibleBounds.set(smallBounds);
        this.delegateView = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        boolean handled = false;
        boolean sendToDelegate = true;
        boolean outside = true;
        int x = ((int) ev.getX());
        int y = ((int) ev.getY());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.innerBounds.contains(x, y))
                    this.pressed = true;
                else
                    sendToDelegate = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                sendToDelegate = this.pressed;
                // Once past the widened bounds, the point is translated instead of centered.
                if (sendToDelegate && !this.expandedBounds.contains(x, y)) {
                    outside = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                sendToDelegate = this.pressed;
                this.pressed = false;
                break;
            default:
                outside = false;
                sendToDelegate = false;
                break;
        }
        if (sendToDelegate) {
            // Within the slop but off the visible view: target its center; otherwise translate into its coordinates
            if ((outside) && !this.visibleBounds.contains(x, y)) {
                // This uses integer division, so a width of 101 gives an x of 50.
                ev.setLocation((float) (delegateView.getWidth() / 2), (float) (delegateView.getHeight() / 2));
            } else {
                ev.setLocation((float) (x - visibleBounds.left), (float) (y - visibleBounds.top));
            }
            handled = delegateView.dispatchTouchEvent(ev);
        }
        return handled;
    }
}
