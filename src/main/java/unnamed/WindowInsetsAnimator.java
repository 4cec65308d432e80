/*
 * Listens for window insets on a view and turns a change between successive insets into an
 * animated transition. The constructor seeds lastInsets from the view's root insets. Each callback
 * compares the new insets with lastInsets type by type. When something changed on a laid-out view,
 * it builds an animation holder and a 0-to-1 ValueAnimator with update and end listeners, then
 * posts the start on the view's next animation frame. Every path returns
 * WindowInsetsDelegate.defaultInsets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsAnimator implements View.OnApplyWindowInsetsListener {
    public final InsetsTag tag;
    /**
     * Insets from the previous callback, the baseline the next change is measured against; null
     * until some insets are known.
     */
    public InsetsWrapper lastInsets;

    public WindowInsetsAnimator(final View view, final InsetsTag tag) {
        this.tag = tag;
        final WeakHashMap tags = TagStore.tags;
        final InsetsWrapper rootInsets = WindowInsetsHelper.getRootInsets(view);
        InsetsWrapper build;
        if (rootInsets != null) {
            final int sdk_INT = Build.VERSION.SDK_INT;
            // Copies the root insets through a builder chosen by API level: 30 and up, 29, or
            // older.
            build = ((sdk_INT >= 30) ? new FieldWriter(rootInsets) : ((sdk_INT >= 29) ? new Api29InsetsBuilder(rootInsets) : new BaseInsetsBuilder(rootInsets))).build();
        } else {
            build = null;
        }
        this.lastInsets = build;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        // Before layout there is nothing to animate from, so the new insets simply become the
        // baseline.
        if (!view.isLaidOut()) {
            this.lastInsets = InsetsWrapper.fromWindowInsets(view, windowInsets);
            return WindowInsetsDelegate.defaultInsets(view, windowInsets);
        }
        final InsetsWrapper compat = InsetsWrapper.fromWindowInsets(view, windowInsets);
        // Falls back to the root insets when there is no baseline yet; if there are still none,
        // the current insets become the baseline without any animation.
        if (this.lastInsets == null) {
            final WeakHashMap tags = TagStore.tags;
            this.lastInsets = WindowInsetsHelper.getRootInsets(view);
        }
        if (this.lastInsets == null) {
            this.lastInsets = compat;
            return WindowInsetsDelegate.defaultInsets(view, windowInsets);
        }
        final InsetsTag tag = WindowInsetsDelegate.getTag(view);
        // Insets equal to those already recorded on the view's tag pass through without animation
        // and leave the baseline unchanged.
        if (tag != null && Objects.equals((WindowInsets) tag.dispatchedInsets, windowInsets)) {
            return WindowInsetsDelegate.defaultInsets(view, windowInsets);
        }
        final InsetsWrapper lastInsets = this.lastInsets;
        int n = 0;
        // Builds a mask of changed types by testing the single bits 1, 2, 4 up to 256, nine types
        // in all. Example: if only types 1 and 8 differ, n becomes 9.
        for (int i = 1; i <= 256; i <<= 1) {
            if (!compat.impl.getInsets(i).equals(lastInsets.impl.getInsets(i))) {
                n |= i;
            }
        }
        // When no type changed there is no animation, and the baseline is kept.
        if (n == 0) {
            return WindowInsetsDelegate.defaultInsets(view, windowInsets);
        }
        final InsetsWrapper lastInsets2 = this.lastInsets;
        Interpolator interpolator;
        // If type 8 changed, a larger bottom inset picks the show interpolator and a smaller or
        // equal one the hide interpolator; changes to other types only use the default
        // interpolator.
        if ((n & 0x8) != 0x0) {
            final int d = compat.impl.getInsets(8).bottom;
            final int d2 = lastInsets2.impl.getInsets(8).bottom;
            if (d > d2) {
                interpolator = WindowInsetsDelegate.showInterpolator;
            }
            else {
                interpolator = WindowInsetsDelegate.hideInterpolator;
            }
        }
        else {
            interpolator = WindowInsetsDelegate.defaultInterpolator;
        }
        final long min = 160L;
        final int n2 = n;
        final AnimationHolder animationHolder = new AnimationHolder(n2, interpolator, min);
        animationHolder.animation.setFraction(0.0f);
        final ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animationHolder.animation.getDurationMillis());
        final Insets2 f = compat.impl.getInsets(n);
        final Insets2 f2 = lastInsets2.impl.getInsets(n);
        // For the changed mask, the lower bound takes the per-side minimum of the new and old
        // insets and the upper bound the per-side maximum. Example: an old bottom of 0 and a new
        // bottom of 300 give bounds of 0 and 300.
        final PairHolder windowInsetsAnimationCompat = new PairHolder(28, Insets2.of(Math.min(f.left, f2.left), Math.min(f.top, f2.top), Math.min(f.right, f2.right), Math.min(f.bottom, f2.bottom)), Insets2.of(Math.max(f.left, f2.left), Math.max(f.top, f2.top), Math.max(f.right, f2.right), Math.max(f.bottom, f2.bottom)));
        WindowInsetsDelegate.prepareAnimation(view, animationHolder, windowInsets, false);
        duration.addUpdateListener(new InsetsUpdateListener(animationHolder, compat, lastInsets2, n2, view));
        duration.addListener(new TransitionAnimatorListener(3, animationHolder, view));
        // The start waits for the view's next animation frame, through a posted runnable that gets
        // the holder, the bounds and the animator.
        ViewPostHelper.postOnAnimation(view, new InsetsAnimationRunnable(view, animationHolder, windowInsetsAnimationCompat, duration));
        // The new insets become the baseline for the next comparison.
        this.lastInsets = compat;
        return WindowInsetsDelegate.defaultInsets(view, windowInsets);
    }
}
