/*
 * Deferred touch action on the View in UB's d, chosen by kind. Kind 0 asks that view's parent to
 * stop intercepting touch events. Any other kind first calls a(). Then, if the view is enabled,
 * not long-clickable and c() returns true, it also cancels the view's current touch stream and
 * sets g.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class GestureRunnable implements Runnable {
    public final int kind;
    public final UB owner;
    public GestureRunnable(final UB owner, final int kind) {
        this.kind  = kind ;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final UB owner = this.owner;

                final View d = owner.d;

                final ViewParent parent = d.getParent();

                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
                return;

            default: {
                final UB owner2 = this.owner;
                owner2.a();
                final View d2 = owner2.d;
                if (d2.isEnabled() && !d2.isLongClickable() && owner2.c()) {
                    d2.getParent().requestDisallowInterceptTouchEvent(true);

                    final long uptimeMillis = SystemClock.uptimeMillis();

                    // Action 3 is MotionEvent.ACTION_CANCEL at (0,0) with no meta state; the event
                    // is recycled after dispatch because obtain takes it from a shared pool.
                    final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    d2.onTouchEvent(obtain);
                    obtain.recycle();

                    owner2.g = true;
                }
            }
        }
    }
}
