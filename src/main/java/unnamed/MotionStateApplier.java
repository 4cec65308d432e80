/*
 * Collects a requested start/end state pair and progress values. apply then pushes states first
 * and progress second, using -1 and NaN to mean unset.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

/** Holds a requested transition and progress and applies them to the MotionLayout. */
public final class MotionStateApplier {

    public final MotionLayout motionLayout;
    public float progress;
    public int startStateId;
    public float targetProgress;
    public int endStateId;

    public MotionStateApplier(MotionLayout motionLayout) {
        this.motionLayout = motionLayout;
        this.progress = Float.NaN;
        this.targetProgress = Float.NaN;
        this.startStateId = -1;
        this.endStateId = -1;
    }

    public final void apply() {
        // With only an end id, E is called with it. With only a start id, setState jumps to that
        // state. With both ids, they form the transition. In every one of these cases the layout
        // is then put in SETUP state.
        if (startStateId != -1 || endStateId != -1) {
            if (startStateId == -1) {
                motionLayout.E(endStateId);
            } else if (endStateId == -1) {
                motionLayout.setState(startStateId, -1, -1);
            } else {
                motionLayout.setTransition(startStateId, endStateId);
            }
            motionLayout.setState(pY.SETUP);
        }
        // A lone progress uses the one-argument setProgress. When targetProgress is set as well,
        // both go to the two-argument overload.
        if (Float.isNaN(targetProgress)) {
            if (Float.isNaN(progress)) {
                return;
            }
            motionLayout.setProgress(progress);
            // Fields are cleared only on the two-value path below. After this return, or the one
            // above, the stored ids and progress remain and are applied again on the next apply.
            return;
        }
        this.motionLayout.setProgress(progress, targetProgress);
        progress = Float.NaN;
        targetProgress = Float.NaN;
        startStateId = -1;
        endStateId = -1;
    }
}
