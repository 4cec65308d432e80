/*
 * Serves as an AnimatorListenerAdapter and keeps the ViewBounds given at construction in a private
 * field.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private ViewBounds mViewBounds;

    public ViewBoundsAnimatorListener(ViewBounds vb) {
        mViewBounds = vb;
    }
}
