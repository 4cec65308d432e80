/*
 * One animator listener serves three different animations, chosen by mode. Mode 0 finishes a
 * FastScroller show/hide animation. Mode 1 reveals a ScrollingTabContainerView. Mode 2, and any
 * other value, drives a SlidingPanel's progress. The meaning of the shared cancelled flag depends
 * on the mode. In modes 0 and 1 it records a cancel so the end handler can skip its work. For the
 * SlidingPanel constructor it instead holds the direction: true means the panel is being shown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class PanelAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;

    public boolean cancelled;
    public final int mode;

    /**
     * Always builds the SlidingPanel variant; z is the show direction, kept in cancelled, not a
     * cancel mark.
     */
    public PanelAnimatorListener(SlidingPanel slidingPanel, boolean z) {
        this.mode = 2;
        this.target = slidingPanel;
        this.cancelled = z;
    }

    /**
     * Use this constructor for modes 0 and 1; the target must match the mode's expected type, or
     * the casts in the callbacks throw.
     */
    public PanelAnimatorListener(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
        this.cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // In mode 2 a cancel changes nothing, so onAnimationEnd still applies the final progress.
        switch (mode) {
            case 0:
                cancelled = true;
                return;
            case 1:
                cancelled = true;
                return;
            default:
                super.onAnimationCancel(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                // Animator calls onAnimationEnd after onAnimationCancel, so a cancelled run ends
                // here. The flag is reset so a later run of the same animator can finish normally.
                if (cancelled) {
                    cancelled = false;
                    return;
                }
                FastScroller fastScroller = (FastScroller) target;
                // A final value of 0 means the scroller ended hidden, so its state drops to 0. Any
                // other value leaves it shown, in animation state 2, and the RecyclerView is
                // redrawn.
                if (((Float) fastScroller.mShowHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    fastScroller.mAnimationState = 0;
                    fastScroller.setState(0);
                } else {
                    fastScroller.mAnimationState = 2;
                    fastScroller.mRecyclerView.invalidate();
                }
                return;
            case 1:
                // The cancel mark is not cleared here; onAnimationStart clears it when the next
                // run begins.
                if (cancelled)
                    return;
                View view = (ScrollingTabContainerView) target;
                view.getClass();
                view.setVisibility(View.VISIBLE);
                return;
            default:
                // Showing ends at progress 1 and drops the root layout's clip path, so the panel
                // draws unclipped. Hiding ends at progress 0, and the clip stays in place.
                boolean show = cancelled;
                float f = show ? 1.0f : 0.0f;
                SlidingPanel slidingPanel = (SlidingPanel) target;
                SlidingPanel.applyProgress(slidingPanel, f);
                if (show) {
                    ClippableRoundedCornerLayout clippableRoundedCornerLayout = slidingPanel.rootView;
                    clippableRoundedCornerLayout.path = null;
                    clippableRoundedCornerLayout.invalidate();
                }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            // The tab view is made visible at the start of the run, and any cancel left over from
            // a previous run is cleared.
            case 1:
                ((ScrollingTabContainerView) target).setVisibility(View.VISIBLE);
                this.cancelled = false;
                return;
            // The start progress is the opposite of the end progress: a show goes from 0 to 1, and
            // a hide from 1 to 0.
            case 2:
                float f = cancelled ? 0.0f : 1.0f;
                SlidingPanel.applyProgress((SlidingPanel) target, f);
                return;
            default:
                super.onAnimationStart(animator);
        }
    }
}
