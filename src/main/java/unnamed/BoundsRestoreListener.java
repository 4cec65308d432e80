/*
 * Restores a view's clip bounds and frame once an animation finishes without being cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import java.util.WeakHashMap;

public final class BoundsRestoreListener extends AnimatorListenerAdapter {
    public final View view;
    public final Rect bounds;
    public final int left, top, right, bottom;
    public boolean canceled;

    public BoundsRestoreListener(View view, Rect bounds, int left, int top, int right, int bottom) {
        this.view = view; this.bounds = bounds;
        this.left = left; this.top = top; this.right = right; this.bottom = bottom;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Remembered because onAnimationEnd also fires after a cancel, and the restore must then
        // be skipped.
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Applies the saved clip first, then the left, top, right, bottom frame.
        if (!canceled) {
            WeakHashMap tags = TagStore.viewTags;
            ViewClipHelper.setClip(view, bounds);
            ViewFrameHelper.setFrame(view, left, top, right, bottom);
        }
    }
}
