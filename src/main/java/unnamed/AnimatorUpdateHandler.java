/*
 * Relays ValueAnimator frames to a ProgressLoader's progress bar. Kind 0 drives the progress level
 * and any other kind drives its alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ProgressLoader target;

    public AnimatorUpdateHandler(ProgressLoader progressLoader, int n) {
        this.kind = n;
        this.target = progressLoader;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 expects an Integer animated value and other kinds expect a Float. The wrong
        // animator type throws ClassCastException when it unboxes.
        switch (this.kind) {
            case 0: 
                ProgressLoader progressLoader = (ProgressLoader)(this.target);
                progressLoader.getClass();
                Object obj = valueAnimator.getAnimatedValue();
                int n = ((Integer)obj).intValue();
                progressLoader.progressBar.setProgress(n);
                break;
            default: 
                ProgressLoader progressLoader2 = (ProgressLoader)(this.target);
                progressLoader2.getClass();
                Object obj2 = valueAnimator.getAnimatedValue();
                float ac = ((Float)obj2).floatValue();
                progressLoader2.progressBar.setAlpha(ac);
                break;
        }
    }
}
