/*
 * Starts and cancels a group of AnimatorHolder view animations together, applying shared settings
 * to each one at start. The started flag makes repeated start or cancel calls do nothing, and
 * cancel has no effect before a start.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimationBatch {
    public final ArrayList animators = new ArrayList<>();
    public Interpolator interpolator;
    public AnimationListener listener;
    /**
     * -1 means unset: start applies a duration only when it is 0 or more.
     */
    public long duration = -1L;
    public boolean started;
    public final VisibilityAnimListener updateListener = new VisibilityAnimListener(this);

    public final void cancel() {
        if (!this.started) {
            return;
        }
        for (AnimatorHolder animatorHolder : (ArrayList<AnimatorHolder>) this.animators) {
            animatorHolder.cancel();
        }
        this.started = false;
    }

    public final void start() {
        if (this.started) {
            return;
        }
        for (AnimatorHolder animatorHolder : (ArrayList<AnimatorHolder>) this.animators) {
            long l = this.duration;
            if (l >= 0L) {
                animatorHolder.setDuration(l);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                View view = (View) animatorHolder.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // listener only acts as a switch; the holder receives updateListener, which was built
            // with this batch.
            if (this.listener != null) {
                animatorHolder.setListener(this.updateListener);
            }
            // Holders whose view reference returns null are skipped, both for the interpolator and
            // for the start.
            View view = (View) animatorHolder.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }
        this.started = true;
    }

}
