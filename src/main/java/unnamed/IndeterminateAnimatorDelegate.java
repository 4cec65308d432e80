/*
 * Drives the indeterminate animation of a linear progress indicator with one repeating
 * ObjectAnimator that writes a fraction through ANIMATION_FRACTION. Each start resets the segment
 * state and paints every segment in the first indicator color, scaled by the drawable's alpha,
 * before the animator runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

/**
 * This class is used to control the indeterminate animator of linear progress indicator
 */
public final class IndeterminateAnimatorDelegate extends ChatRepository {

  public static final IndexedProperty ANIMATION_FRACTION =
      new IndexedProperty("animationFraction", 15, Float.class);

  public final LinearProgressIndicatorSpec spec;
  public ObjectAnimator animator;
  public float fraction;

  public int segmentIndex;
  public boolean started;

  public final IndicatorState indicatorState;

  public IndeterminateAnimatorDelegate(LinearProgressIndicatorSpec spec) {
    super(3);
    this.segmentIndex = 1;
    this.spec = spec;
    this.indicatorState = new IndicatorState(1);
  }

  @Override
  public void resetForNewStart() {
    // Same reset that startAnimator performs. drawable must be an IndicatorDrawable and
    // segmentColors an int[], or the casts below throw ClassCastException.
    started = true;
    segmentIndex = 1;
    // Fills in the initial color to the indicator color
    int baseColor = AppUtils.withAlphaScale(spec.c[0], ((IndicatorDrawable) drawable).alpha);
    Arrays.fill((int[]) segmentColors, baseColor);
  }

  @Override
  public void invalidateState() {
    // Do nothing here.
  }

  @Override
  public void registerCompleteCallback(AnimationCallback callback) {
    // Do nothing here.
  }

  @Override
  public void cancelAnimator() {
    // Null until startAnimator has run, so cancelling before any start does nothing.
    Animator animator = this.animator;
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  public void startAnimator() {
    if (animator == null) {
      // Created once on the first start and reused. The fraction goes from 0 to 1 every 333 ms,
      // linearly because a null interpolator means linear, and repeats until cancelled.
      animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0f, 1f);
      animator.setDuration(333L);
      animator.setInterpolator(null);
      animator.setRepeatCount(ObjectAnimator.INFINITE);
      animator.addListener(new IndexedAnimatorListener(7, this));
    }

    started = true;
    segmentIndex = 1;
    // Fills in the initial color to the indicator color
    int baseColor = AppUtils.withAlphaScale(spec.c[0], ((IndicatorDrawable) drawable).alpha);
    Arrays.fill((int[]) segmentColors, baseColor);
    animator.start();
  }

  @Override
  public void stopAnimator() {}

}
