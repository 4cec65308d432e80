/*
 * Animator listener whose mode picks the reaction. In mode 1, animation end stops the owner's
 * animators and notifies its completeCallback with the drawable. In mode 0, each repeat moves to
 * the next indicator color. Every other mode and event only calls the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class OwnerAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final IndeterminateAnimator owner;

    public OwnerAnimatorListener(IndeterminateAnimator owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 1:
                super.onAnimationEnd(animator);
                IndeterminateAnimator animation = owner;
                // The animators are cancelled before the callback is called, not after it.
                animation.cancelAnimators();
                AnimationCompleteCallback callback = animation.completeCallback;
                if (callback != null) {
                    // The owner's drawable must be an AnimatedIndicatorDrawable or this cast
                    // throws.
                    callback.onAnimationComplete((AnimatedIndicatorDrawable) animation.drawable);
                }
                return;
            default:
                super.onAnimationEnd(animator);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (mode) {
            case 0:
                super.onAnimationRepeat(animator);
                IndeterminateAnimator animation = owner;
                // Advance to the next indicator color on every repeat
                animation.colorIndexOffset = (animation.colorIndexOffset + 1) % animation.spec.indicatorColors.length;
                // The offset wraps by the color count: with 3 colors, 2 becomes 0. An empty color
                // array would throw ArithmeticException.
                animation.colorsDirty = true;
                return;
            default:
                super.onAnimationRepeat(animator);
        }
    }
}
