/*
 * Animation that fades the alpha of the SwipeRefreshLayout's xi field in a straight line from
 * startAlpha to endAlpha.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SpinnerAlphaAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;
    public final int startAlpha;
    public final int endAlpha;

    public SpinnerAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int i, int i2) {
        this.refreshLayout = swipeRefreshLayout;
        this.startAlpha = i;
        this.endAlpha = i2;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        xi progress = this.refreshLayout.O;
        // For example, a start of 76, an end of 255 and a time of 0.5 give 179 × 0.5 + 76 = 165.5,
        // which the cast truncates to 165.
        progress.setAlpha((int) ((this.endAlpha - this.startAlpha) * interpolatedTime + this.startAlpha));
    }
}
