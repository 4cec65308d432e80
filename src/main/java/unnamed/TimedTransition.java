/*
 * Drives one time-based transition of a controller's view. Progress moves between 0 and 1 with
 * elapsed wall time, passes through an optional interpolator to the controller, and finished
 * transitions are queued on the owner. Construction registers the instance in the owner's
 * transitions list and runs a first frame; each later advanceFrame call steps it, and start flips
 * it to run backwards. The owner's layout is invalidated while progress is still moving or the
 * controller reports it needs another frame.
 */
package unnamed;

import android.graphics.Rect;
import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

public final class TimedTransition {

    public final CallbackHolder owner;
    public final TransitionController controller;
    public final TransitionListeners listeners;
    /**
     * Linear progress, clamped by advanceFrame to the range 0 to 1.
     */
    public float progress;
    /**
     * Progress gained per elapsed millisecond, since advanceFrame scales nanoseconds by 1e-6
     * before multiplying.
     */
    public float nanosPerUnit;
    public final int durationMs;
    /**
     * Time of the previous step, so each step adds only the time that has passed since then.
     */
    public long lastFrameNanos;
    public final Interpolator interpolator;
    public boolean reversing;
    public final int startTagId;
    public final int endTagId;
    public boolean retain;
    public final Rect bounds;

    public TimedTransition(
            CallbackHolder owner, TransitionController selector,
            int type, int durationMs, int mode, Interpolator interpolator,
            int startTagId, int endTagId
    ) {
        this.listeners = new TransitionListeners(3);
        this.reversing = false;
        this.retain = false;
        this.bounds = new Rect();
        this.owner = owner;
        this.controller = selector;
        this.durationMs = durationMs;
        lastFrameNanos = System.nanoTime();
        // The owner's list is created on first use, and the transition is added before its first
        // frame runs.
        if (owner.transitions == null) owner.transitions = new ArrayList<>();
        ((ArrayList) owner.transitions).add(this);
        this.interpolator = interpolator;
        this.startTagId = startTagId;
        this.endTagId = endTagId;
        // Mode 3 keeps a completed forward transition out of the owner's finished list.
        if (mode == 3) retain = true;
        // The type argument is read as a duration in milliseconds: 300 gives 1/300 per
        // millisecond, and 0 gives Float.MAX_VALUE, so the first step jumps straight to the end.
        nanosPerUnit = type == 0 ? Float.MAX_VALUE : 1.0f / type;
        // lastFrameNanos was just set, so this first step sees almost no elapsed time and progress
        // stays near 0 unless the rate is Float.MAX_VALUE.
        advanceFrame();
    }

    public final void advanceFrame() {
        long currentTime;
        long elapsedNanos;
        float currentTag;
        Interpolator interpolator = this.interpolator;
        TransitionController selector = this.controller;
        int endTagId = this.endTagId;
        int startTagId = this.startTagId;
        CallbackHolder owner = this.owner;

        if (this.reversing) {
            currentTime = System.nanoTime();
            elapsedNanos = currentTime - lastFrameNanos;
            lastFrameNanos = currentTime;
            // Example: a 16 ms frame at 1/300 per millisecond lowers progress by about 0.053;
            // overshoot below 0 is clamped next.
            float progress = (float) (elapsedNanos * 1e-06) * nanosPerUnit;
            float newProgress = this.progress - progress;
            this.progress = newProgress;
            if (newProgress < 0.0f) this.progress = 0.0f;
            currentTag = this.progress;
            float interpolatedValue = interpolator != null ? interpolator.getInterpolation(currentTag) : currentTag;
            boolean result = selector.interpolate(interpolatedValue, currentTime, this.listeners, selector.view);
            // At 0, the start tag gets the current nanoTime and the end tag is cleared, each only
            // when its id is not -1; the transition is always queued as finished here, because
            // retain applies only going forward.
            if (this.progress <= 0.0f) {
                if (startTagId != -1) {
                    controller.view.setTag(startTagId, System.nanoTime());
                }
                if (endTagId != -1) {
                    controller.view.setTag(endTagId, null);
                }
                ((ArrayList) owner.finished).add(this);
            }

            // Keeps redrawing while progress remains or while the controller reports it needs
            // another frame.
            if (this.progress > 0.0f || result) {
                ((MotionLayout) owner.layout).invalidate();

            }

        } else {
            currentTime = System.nanoTime();
            elapsedNanos = currentTime - lastFrameNanos;
            lastFrameNanos = currentTime;
            float factor = (float) (elapsedNanos * 1e-06) * nanosPerUnit;
            float progress = factor + this.progress;
            this.progress = progress;
            // Clamped at 1 so that overshoot from a long frame never reaches the interpolator as a
            // value past the end.
            if (progress >= 1f) this.progress = 1.0f;
            float interpolatedValue = interpolator == null ? this.progress : interpolator.getInterpolation(this.progress);
            boolean result = selector.interpolate(interpolatedValue, currentTime, this.listeners, selector.view);
            if (this.progress >= 1.0f) {
                if (startTagId != -1) {
                    controller.view.setTag(startTagId, System.nanoTime());
                }
                if (endTagId != -1) {
                    controller.view.setTag(endTagId, null);
                }
                // With retain set, a completed forward transition stays active instead of being
                // queued as finished.
                if (!retain) {
                    ((ArrayList) owner.finished).add(this);
                }
            }
            if (this.progress < 1.0f || result) {
                ((MotionLayout) owner.layout).invalidate();
            }
        }
    }

    /**
     * Turns the transition around from its current progress: a durationMs of -1 keeps the existing
     * rate and 0 makes the return instant. Resetting lastFrameNanos makes the first reverse step
     * count only time after this call, and the invalidate requests that step.
     */
    public final void start() {
        reversing = true;
        if (durationMs != -1) {
            nanosPerUnit = durationMs == 0 ? Float.MAX_VALUE : 1.0f / durationMs;

        }
        ((MotionLayout) owner.layout).invalidate();
        lastFrameNanos = System.nanoTime();

    }

}
