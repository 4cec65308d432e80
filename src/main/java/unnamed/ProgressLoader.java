/*
 * Drives a ProgressBar with animators. show starts an endless 30-second 0→100 loop. hide either
 * ends the loop smoothly, running to 100 over 400 ms and then fading out over 400 ms, or simply
 * hides the bar when no loop is running. Progress updates from both int animators go through one
 * shared update handler.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import java.util.concurrent.TimeUnit;

public final class ProgressLoader {
    public static final long DURATION = TimeUnit.SECONDS.toMillis(30);

    public final ValueAnimator loopAnimator;
    public final ProgressBar progressBar;
    public final AnimatorSet transitionSet;

    public ProgressLoader(ProgressBar progressBar) {
        this.progressBar = progressBar;

        // One handler instance (mode 0) is attached to both the loop and the first step of the
        // transition, so progress reaches the bar through the same path in both.
        AnimatorUpdateHandler updateHandler = new AnimatorUpdateHandler(this, 0);

        Interpolator linearInterpolator = new LinearInterpolator();
        loopAnimator = ValueAnimator.ofInt(0, 100)
                .setDuration(DURATION);
        loopAnimator.setInterpolator(linearInterpolator);
        loopAnimator.addUpdateListener(updateHandler);
        // A repeat count of -1 repeats without end. The loop stops only through cancel in hide.
        loopAnimator.setRepeatCount(-1);

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1, 0)
                .setDuration(400);
        alphaAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 1));
        alphaAnimator.addListener(new FadeOutListener(this));

        transitionSet = new AnimatorSet();
        Interpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100)
                .setDuration(400);
        valueAnimator.setInterpolator(accelerateInterpolator);
        valueAnimator.addUpdateListener(updateHandler);

        // The order is fixed. The progress catch-up runs first and the fade second, and hide
        // relies on child 0 being the progress animator.
        transitionSet.playSequentially(valueAnimator, alphaAnimator);
    }

    public final void hide() {
        if (loopAnimator.isRunning()) {
            // Example: the loop is cancelled at 37, so the catch-up animates 37→100 in 400 ms
            // instead of restarting from 0.
            int currentValueInLoop = (Integer) loopAnimator.getAnimatedValue();
            loopAnimator.cancel();
            ((ValueAnimator) transitionSet.getChildAnimations()
                    .get(0))
                    .setIntValues(currentValueInLoop, 100);
            transitionSet.start();
        } else {
            // When no loop is running there is nothing to finish, so the bar is hidden at once
            // with no animation.
            if (progressBar != null) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void show() {
        // Cancelling a transition still in progress, then resetting alpha to 1, stops a pending
        // fade from leaving the bar transparent. The loop then restarts from 0.
        transitionSet.cancel();
        progressBar.setAlpha(1);
        progressBar.setVisibility(View.VISIBLE);
        loopAnimator.start();
    }
}
