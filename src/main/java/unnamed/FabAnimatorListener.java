/*
 * Animator listener that keeps a floating button owner's animation state and visibility in step
 * with a show or hide animation. Start makes the view visible and records the running animator;
 * end clears that record and, unless the animation was cancelled, applies the final visibility and
 * notifies the optional callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAnimatorListener extends AnimatorListenerAdapter {
    public final UrlResolver callback;
    public boolean cancelled;
    public final FabOwner owner;
    public final boolean visible;

    public FabAnimatorListener(FabOwner fab, boolean visible, UrlResolver callback) {
        this.owner = fab;
        this.visible = visible;
        this.callback = callback;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        // Animator still calls onAnimationEnd after a cancel; this flag makes it skip the final
        // visibility change.
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // Cleared whether or not the animation was cancelled, so the owner no longer sees it as
        // running.
        this.owner.animState = 0;
        this.owner.currentAnimator = null;
        if (!this.cancelled) {
            // The flag picks GONE (8) when true and INVISIBLE (4) when false, and is passed along
            // as well.
            this.owner.visibilityHelper.setVisibility(this.visible ? 8 : 4, this.visible);
            UrlResolver resolver = this.callback;
            if (resolver != null) {
                ((CompatUtils3) resolver.compatUtils).onBindFab((FloatingActionButton) resolver.floatingActionButton);
            }
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        // VISIBLE (0) from the first frame, so the animation is seen.
        this.owner.visibilityHelper.setVisibility(0, this.visible);
        this.owner.animState = 1;
        this.owner.currentAnimator = animation;
        // Reset so a listener reused for another run does not keep a cancel from the previous one.
        this.cancelled = false;
    }
}
