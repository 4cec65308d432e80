/*
 * Hides a view once a view Animation ends. GONE also removes it from layout, unlike INVISIBLE.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Animation;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter implements Animation.AnimationListener {
    public final View view;

    public HideOnAnimationEndListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.GONE);
    }

    /**
     * Start and repeat do nothing. The Animator callbacks keep AnimatorListenerAdapter's empty
     * bodies.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
