/*
 * Watches a view's touches for two-finger tap patterns and reports two named gestures to a
 * GestureEventHandler, tracking timestamps and a tap count between events; it returns false for
 * every event, so none is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class MultiTouchGestureListener implements View.OnTouchListener {
    public final GestureEventHandler gestureHandler;
    public long lastDownTime;
    public long lastUpTime;
    public int gestureCount;
    public long lastGestureTime;
    /**
     * Marks that a second finger went down inside the 100 ms window.
     */
    public boolean gestureInProgress;

    public MultiTouchGestureListener(GestureEventHandler gestureEventHandler) {
        this.gestureHandler = gestureEventHandler;
        this.lastDownTime = -1L;
        this.lastUpTime = -1L;
        this.gestureCount = 0;
        this.lastGestureTime = -1L;
        this.gestureInProgress = false;
    }

    public final void reset() {
        this.lastUpTime = -1L;
        this.lastDownTime = -1L;
        this.gestureCount = 0;
        this.lastGestureTime = -1L;
        this.gestureInProgress = false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // A third finger abandons any pattern in progress.
        if (motionEvent.getPointerCount() > 2) {
            reset();
            return false;
        }
        switch (motionEvent.getActionMasked()) {
            // A first finger down stamps lastUpTime, opening the 100 ms window for the second
            // finger.
            case 0: {
                this.lastUpTime = System.currentTimeMillis();
                return false;
            }
            // The last finger up counts only within 100 ms of the second finger lifting.
            case 1: {
                if (System.currentTimeMillis() - this.lastUpTime < 100L) {
                    // A hold of at least 2500 ms since the second finger went down fires gesture1
                    // when three short taps came before; any long hold clears the count.
                    if (System.currentTimeMillis() - this.lastDownTime >= 2500L) {
                        if (this.gestureCount == 3) {
                            if (!this.gestureHandler.isDisabled()) {
                                this.gestureHandler.onGesture("$ab_gesture1", null);
                            }
                            this.reset();
                        }
                        this.gestureCount = 0;
                        return false;
                    }
                    this.lastGestureTime = System.currentTimeMillis();
                    int n = this.gestureCount;
                    // Short taps raise the count up to 4; the fifth short tap fires gesture2 and
                    // resets.
                    if (n < 4) {
                        this.gestureCount = n + 1;
                        return false;
                    }
                    if (n == 4 && !this.gestureHandler.isDisabled()) {
                        this.gestureHandler.onGesture("$ab_gesture2", null);
                    }
                    this.reset();
                    return false;
                }
                return false;
            }
            case 5: {
                if (System.currentTimeMillis() - this.lastUpTime < 100L) {
                    // A gap over 1000 ms since the last counted tap starts the count over.
                    if (System.currentTimeMillis() - this.lastGestureTime > 1000L) {
                        this.reset();
                    }
                    this.lastDownTime = System.currentTimeMillis();
                    this.gestureInProgress = true;
                    return false;
                }
                this.reset();
                return false;
            }
            case 6: {
                // A second finger lifting without a matching second-finger down inside the window
                // breaks the pattern.
                if (!this.gestureInProgress) {
                    this.reset();
                    return false;
                }
                this.lastUpTime = System.currentTimeMillis();
                return false;
            }
        }
        return false;
    }
}
