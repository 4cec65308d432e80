/*
 * An animator listener that, when an animation is cancelled, calls end() on that same animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCancelEnder extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationCancel(Animator animator) {
        animator.end();
    }
}
