/*
 * Replaces an ImageView's drawable with a TransitionDrawable that fades from the current drawable
 * to the new one over 300 milliseconds, with cross-fading disabled. It returns true to report that
 * it handled the transition.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public final class CrossFadeTransition implements TransitionFactory {
    public final boolean crossFade = false;
    public final int duration = 300;

    @Override
    public final boolean transition(Object obj, TargetAdapter targetAdapter) {
        Drawable drawable = (Drawable) obj;
        ImageTarget imageTarget = (ImageTarget) targetAdapter;
        Drawable drawable2 = ((ImageView) imageTarget.view).getDrawable();
        // With no current drawable, a ColorDrawable of color 0 fills the first layer, so the
        // transition always has two layers to move between.
        if (drawable2 == null) {
            drawable2 = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable2, drawable});
        transitionDrawable.setCrossFadeEnabled(this.crossFade);
        transitionDrawable.startTransition(this.duration);
        ((ImageView) imageTarget.view).setImageDrawable(transitionDrawable);
        return true;
    }
}
