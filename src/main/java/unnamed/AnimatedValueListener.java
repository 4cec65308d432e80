/*
 * Steps a holder's value from its current value toward an end value that a subclass supplies, on
 * each animator frame. On the first update of a run it captures the start value, using 0 when no
 * holder is attached, and asks computeEndValue for the target. On end it snaps to the target and
 * clears the flag, so the next run captures both values again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class AnimatedValueListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public float endValue;
    public boolean animating;
    public float startValue;
    public final AnimationTarget target;

    public AnimatedValueListener(LollipopAnimationTarget lollipopAnimationTarget) {
        target = lollipopAnimationTarget;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ValueHolder holder = target.holder;
        if (holder != null) {
            holder.setValue((float) (int) endValue);
        }
        animating = false;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (!animating) {
            ValueHolder holder = target.holder;
            startValue = holder == null ? 0.0f : holder.state.value;
            endValue = computeEndValue();
            animating = true;
        }
        // Interpolates by the animated fraction and truncates to a whole number: fraction 0.5 from
        // 2 to 7 gives 4.5, stored as 4.
        float value = (float) ((int) ((((float) valueAnimator.getAnimatedFraction()) * (endValue - startValue)) + startValue));
        ValueHolder holder = target.holder;
        if (holder != null) {
            holder.setValue(value);
        }
    }

    public abstract float computeEndValue();
}
