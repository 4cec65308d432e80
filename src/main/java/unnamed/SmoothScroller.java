/*
 * Runs a stepped smooth scroll of a RecyclerView toward targetPosition, sharing state with
 * androidx.recyclerview.widget.d, the type it casts itself to in onSmoothStep and stop; any other
 * subclass throws ClassCastException there. On the first run each onSmoothStep call nudges the
 * view toward the target. Once the target's view is known and its holder still reports the target
 * position, the step finishes through onTargetFound. While the scroll runs, the step shrinks the
 * interim distances o and p by the scrolled dx and dy. When both reach zero, it re-aims along the
 * normalized scroll vector or falls back to a jump. stop resets this state and detaches the
 * scroller from the layout manager and the view.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothScroller {
    public RecyclerView recyclerView;
    public androidx.recyclerview.widget.l layoutManager;
    public boolean pendingInitialRun;
    public boolean running;
    public View targetView;
    public boolean stopRequested;
    /**
     * The value -1 means no target, and stop sets it back to -1.
     */
    public int targetPosition = -1;
    public final ScrollAction pendingAction;

    public SmoothScroller() {
        ScrollAction scrollAction = new ScrollAction();
        // A jumpToPosition below zero means no jump, which onSmoothStep checks after running the
        // action.
        scrollAction.jumpToPosition = -1;
        scrollAction.changed = false;
        scrollAction.consecutiveUpdates = 0;
        scrollAction.dx = 0;
        scrollAction.dy = 0;
        scrollAction.duration = Integer.MIN_VALUE;
        scrollAction.interpolator = null;
        pendingAction = scrollAction;
    }

    public final PointF computeScrollVectorForPosition(int position) {
        androidx.recyclerview.widget.l layoutManager = this.layoutManager;
        // Only a layout manager that implements ScrollVectorProvider supplies a vector. Otherwise
        // a warning is logged and null is returned, and onSmoothStep then skips the nudge or falls
        // back to a jump.
        if (layoutManager instanceof ScrollVectorProvider) {
            return ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(position);
        }
        Log.w("RecyclerView", "You should override computeScrollVectorForPosition when the LayoutManager does not implement " + ScrollVectorProvider.class.getCanonicalName());
        return null;
    }

    public final void onSmoothStep(int dx, int dy) {
        RecyclerView recyclerView = this.recyclerView;
        int targetPosition = this.targetPosition;
        int noPosition = -1;
        // stop does not return from this method, so the steps below still run with whatever fields
        // stop cleared.
        if (targetPosition == -1 || recyclerView == null) {
            stop();
        }
        // On the first step, before the target view is known, j0 is called with the signs of the
        // scroll vector. For example, a vector (0, -3.5) passes 0 and -1.
        if (this.pendingInitialRun && this.targetView == null && this.layoutManager != null) {
            PointF vector = computeScrollVectorForPosition(this.targetPosition);
            if (vector != null) {
                float x = vector.x;
                if (x != 0.0f || vector.y != 0.0f) {
                    recyclerView.j0((int) Math.signum(x), null, (int) Math.signum(vector.y));
                }
            }
        }
        int noJump = 0;
        // This is cleared whether or not the nudge happened, so the nudge runs once until a jump
        // sets the flag again.
        this.pendingInitialRun = false;
        View view = this.targetView;
        ScrollAction scrollAction = this.pendingAction;
        if (view != null) {
            this.recyclerView.getClass();
            androidx.recyclerview.widget.p holder = RecyclerView.N(view);
            // A view without a holder gives -1, which never equals a target of 0 or more.
            if ((holder != null ? holder.d() : noPosition) == this.targetPosition) {
                View target = this.targetView;
                ScrollState state = recyclerView.u0;
                // onTargetFound fills the pending action, which is run at once and then the scroll
                // stops.
                onTargetFound(target, scrollAction);
                scrollAction.run(recyclerView);
                stop();
            } else {
                Log.e("RecyclerView", "Passed over target position while smooth scrolling.");
                // Only the view is dropped, and running and targetPosition keep their values.
                this.targetView = null;
            }
        }
        if (this.running) {
            ScrollState state = recyclerView.u0;
            androidx.recyclerview.widget.d linearScroller = (androidx.recyclerview.widget.d) this;
            if (linearScroller.recyclerView.A.H() == 0) {
                linearScroller.stop();
            } else {
                int interimDx = linearScroller.o;
                int remainingDx = interimDx - dx;
                // A product of zero or less means the step reached or passed the remaining
                // distance, so it is clamped to 0. For example, o = 100 and dx = 120 give -20, and
                // 100 * -20 < 0, so o becomes 0.
                if (interimDx * remainingDx <= 0) {
                    remainingDx = 0;
                }
                linearScroller.o = remainingDx;
                int interimDy = linearScroller.p;
                int remainingDy = interimDy - dy;
                if (interimDy * remainingDy <= 0) {
                    remainingDy = 0;
                }
                linearScroller.p = remainingDy;
                // Once the interim target is reached, aim further towards the target position.
                if (remainingDx == 0 && remainingDy == 0) {
                    PointF vector = linearScroller.computeScrollVectorForPosition(linearScroller.targetPosition);
                    if (vector != null) {
                        float x = vector.x;
                        if (x != 0.0f || vector.y != 0.0f) {
                            float xSquared = x * x;
                            float y = vector.y;
                            // The vector is normalized to unit length in place, so (3, 4) becomes
                            // (0.6, 0.8).
                            float length = (float) Math.sqrt(y * y + xSquared);
                            float normalizedX = vector.x /= length;
                            float normalizedY = vector.y /= length;
                            linearScroller.k = vector;
                            // The interim distances are set 10000 units along that direction, for
                            // example (6000, 8000) for (0.6, 0.8).
                            linearScroller.o = (int) (normalizedX * 10000.0f);
                            linearScroller.p = (int) (normalizedY * 10000.0f);
                            int time = linearScroller.g(10000);
                            // The action exceeds the interim distance and the time by a factor of
                            // 1.2, so o = 6000 gives dx = 7200.
                            int actionDx = (int) (linearScroller.o * 1.2f);
                            int actionDy = (int) (linearScroller.p * 1.2f);
                            LinearInterpolator linearInterpolator = linearScroller.i;
                            scrollAction.dx = actionDx;
                            scrollAction.dy = actionDy;
                            scrollAction.duration = (int) (time * 1.2f);
                            scrollAction.interpolator = linearInterpolator;
                            scrollAction.changed = true;
                        } else {
                            // A zero vector gives no direction, so the action jumps straight to
                            // the target and the scroll stops.
                            scrollAction.jumpToPosition = linearScroller.targetPosition;
                            linearScroller.stop();
                        }
                    } else {
                        // When there is no vector, the same jump-and-stop fallback is used.
                        scrollAction.jumpToPosition = linearScroller.targetPosition;
                        linearScroller.stop();
                    }
                }
            }
            int jump = scrollAction.jumpToPosition >= 0 ? 1 : noJump;
            scrollAction.run(recyclerView);
            // After a jump, if the scroll is still running, the next step repeats the initial
            // nudge and r0.b() is called on the view.
            if (jump != 0 && this.running) {
                this.pendingInitialRun = true;
                recyclerView.r0.b();
            }
        }
    }

    public final void stop() {
        // Does nothing unless the scroll is running, so a second call returns at once.
        if (!this.running) {
            return;
        }
        this.running = false;
        androidx.recyclerview.widget.d linearScroller = (androidx.recyclerview.widget.d) this;
        linearScroller.p = 0;
        linearScroller.o = 0;
        linearScroller.k = null;
        this.recyclerView.u0.targetPosition = -1;
        this.targetView = null;
        this.targetPosition = -1;
        this.pendingInitialRun = false;
        androidx.recyclerview.widget.l layoutManager = this.layoutManager;
        // The layout manager's e is cleared only if it still refers to this scroller.
        if (layoutManager.e == this) {
            layoutManager.e = null;
        }
        // These references are cleared last because the lines above still use them.
        this.layoutManager = null;
        this.recyclerView = null;
    }

    public abstract void onTargetFound(View view, ScrollAction scrollAction);
}
