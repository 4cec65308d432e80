/*
 * Passes an animator's progress to a chart renderer. Once attached to a host, it fetches the
 * host's ChartHolder; on each animation frame it hands the animated fraction to that surface's
 * renderer as its progress. Start, end, cancel and repeat events are ignored. Updates rely on
 * attachTo having set the target, and detach clears it again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class AnimationProgressListener
implements Animator.AnimatorListener,
ValueAnimator.AnimatorUpdateListener,
Attachable {
    public ChartHolder animationTarget;
    public boolean attached;

    @Override
    public final void attachTo(BehaviorHost behaviorHost) {
        this.animationTarget = (ChartHolder)behaviorHost.get(ChartHolder.class);
        this.attached = true;
    }

    @Override
    public final void detach() {
        this.animationTarget = null;
        this.attached = false;
    }

    @Override
    public final boolean isAttached() {
        return this.attached;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // getAnimatedFraction gives the interpolated fraction, normally 0 at the start and 1 at
        // the end. The target must be a ChartSurface for the cast to succeed.
        float fraction = valueAnimator.getAnimatedFraction();
        ((ChartSurface)this.animationTarget).renderer.setProgress(fraction);
    }
}
