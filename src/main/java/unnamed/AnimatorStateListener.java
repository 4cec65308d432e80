/*
 * Changes view visibility when an animation starts and ends, in one of two ways chosen by kind.
 * Kind 0 swaps two views: a showing start makes the secondary view visible and hides the primary
 * at zero alpha, and a hiding end hides the secondary and restores the primary to visible and
 * opaque. Kind 1 keeps an AnimatedViewController's animState and currentAnimator in step with the
 * running animator, and notifies the resolver's listener when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    /**
     * Only the constructors set this, to 1 for the controller form and 0 for the two-view form;
     * primary and secondary are cast back according to it.
     */
    public final int kind;
    public final Object primary;
    public final boolean show;
    public final Object secondary;

    public AnimatorStateListener(AnimatedViewController controller, boolean show, UrlResolver urlResolver) {
        super();
        this.kind = 1;
        this.primary = controller;
        this.show = show;
        this.secondary = urlResolver;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                if (!this.show) {
                    ((View) this.secondary).setVisibility(4);
                    View view = (View) this.primary;
                    view.setAlpha(1.0f);
                    view.setVisibility(0);
                    return;
                }
                return;
            default:
                AnimatedViewController controller = (AnimatedViewController) this.primary;
                controller.animState = 0;
                controller.currentAnimator = null;
                UrlResolver urlResolver = (UrlResolver) this.secondary;
                // A null resolver only skips the notification; the controller has already been
                // reset to animState 0 with no current animator.
                if (urlResolver != null) {
                    ((VisibilityListener) urlResolver.listener).onReset();
                    return;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                if (this.show) {
                    ((View) this.secondary).setVisibility(0);
                    View view = (View) this.primary;
                    view.setAlpha(0.0f);
                    view.setVisibility(4);
                    return;
                }
                return;
            default:
                AnimatedViewController controller = (AnimatedViewController) this.primary;
                // The running animator is recorded so the controller holds it while it plays;
                // onAnimationEnd clears it back to null.
                controller.view.setVisibility(0, this.show);
                controller.animState = 2;
                controller.currentAnimator = animator;
                return;
        }
    }

    public AnimatorStateListener(boolean show, View view, View view2) {
        super();
        this.kind = 0;
        this.show = show;
        this.secondary = view;
        this.primary = view2;
    }
}
