/*
 * Animator update listener that applies a float animation value to the owner's view: mode 0 sets
 * its alpha, and any other mode sets X and Y scale together, keeping the scaling uniform.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int mode;
   public final FadeScaleController owner;

   public ViewAnimatorUpdateListener(FadeScaleController owner, int i) {
      this.mode = i;
      this.owner = owner;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animation) {
      switch (this.mode) {
         case 0:
            FadeController controller = this.owner;
            controller.getClass();
            // The animator must produce Float values, as ValueAnimator.ofFloat does, or this cast
            // throws ClassCastException.
            float floatValue = ((Float)animation.getAnimatedValue()).floatValue();
            controller.view.setAlpha(floatValue);
            break;
         default:
            FadeController fadeController = this.owner;
            fadeController.getClass();
            float floatValue2 = ((Float)animation.getAnimatedValue()).floatValue();

            View view = fadeController.view;
            // Both axes receive the same value, so 0.5 shrinks the view to half size in each
            // direction.
            view.setScaleX(floatValue2);
            view.setScaleY(floatValue2);

            return;
      }
   }
}
