/*
 * Forwards each animation frame to one of five targets, chosen by kind. The first constructor
 * takes any kind and target, while the second fixes kind 4 for a SnapshotRef. Each kind must be
 * paired with a target of the type its branch casts to, or onAnimationUpdate throws
 * ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                FadeTarget fadeTarget = (FadeController) this.target;
                fadeTarget.getClass();
                float alpha = (Float) animation.getAnimatedValue();
                fadeTarget.fadeView.setAlpha(alpha);
                return;
            case 1:
                ProgressDrawable progressDrawable = (ProgressDrawable) this.target;
                progressDrawable.getClass();
                float floatValue = (Float) animation.getAnimatedValue();
                // Alpha scales the 0 to 1 value to 0 to 255 and truncates, so 0.5 gives 127.
                progressDrawable.paint.setAlpha((int) (255.0f * floatValue));
                progressDrawable.progress = floatValue;
                return;
            case 2:
                float animatedFraction = animation.getAnimatedFraction();
                ProgressIndicatorDrawable drawable = (ProgressIndicatorDrawable) this.target;
                // Redraws only when the fraction changed, so repeated frames at the same fraction
                // cause no invalidation.
                if (drawable.fraction != animatedFraction) {
                    drawable.fraction = animatedFraction;
                    drawable.invalidateSelf();
                }
                return;
            case 3:
                float animatedFraction2 = animation.getAnimatedFraction();
                ((FractionListener) this.target).onFractionChanged(animatedFraction2);
                return;
            // Any kind other than 0 to 3 lands here and redraws the parent of the bound view.
            default:
                ((View) ((ParentBinding) ((SnapshotRef) this.target).target).view.getParent()).invalidate();
                return;
        }
    }

    public AnimationUpdater(SnapshotRef t, View view) {
        this.kind = 4;
        this.target = t;
    }
}
