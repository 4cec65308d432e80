/*
 * Moves a tab indicator drawable from one tab to another for an animation fraction from 0 to 1.
 * Mode 0 slides both edges between the two tab rectangles on different easing curves. Any other
 * mode keeps the indicator on one tab and fades it out and back in. Only the horizontal bounds and
 * the alpha change; top and bottom are kept.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import ru.ralvoza.finance.core.view.tabs.TabLayoutCustomLine;

public final class TabIndicatorAnimation extends TabIndicatorRects {

    public final int mode;

    public TabIndicatorAnimation(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void updateIndicator(TabLayoutCustomLine tabLayout, View startView, View endView, float fraction, Drawable indicator) {
        float leftFraction;
        float rightFraction;

        switch (mode) {
            case 0:
                RectF tabRect = TabIndicatorRects.getTabRect(tabLayout, startView);
                RectF tabRect2 = TabIndicatorRects.getTabRect(tabLayout, endView);
                // The edge in the direction of travel moves on a different easing curve than the other edge
                if (tabRect.left < tabRect2.left) {
                    // Moving right, the left edge follows 1 - cos and the right edge follows sin.
                    // At fraction 0.5 these are about 0.29 and 0.71, so the leading edge runs
                    // ahead and the indicator stretches; both reach 1 at fraction 1.
                    leftFraction = (float) (1.0d - Math.cos((fraction * 3.141592653589793d) / 2.0d));
                    rightFraction = (float) Math.sin((fraction * 3.141592653589793d) / 2.0d);
                } else {
                    leftFraction = (float) Math.sin((fraction * 3.141592653589793d) / 2.0d);
                    rightFraction = (float) (1.0d - Math.cos((fraction * 3.141592653589793d) / 2.0d));
                }
                indicator.setBounds(MathUtils.lerp(leftFraction, (int) tabRect.left, (int) tabRect2.left), indicator.getBounds().top,
                        MathUtils.lerp(rightFraction, (int) tabRect.right, (int) tabRect2.right), indicator.getBounds().bottom);
                return;
            default:
                // At exactly 0.5 the target tab is used, so the switch happens at the midpoint.
                if (!(fraction < 0.5f)) {
                    startView = endView;
                }
                RectF tabRect3 = TabIndicatorRects.getTabRect(tabLayout, startView);
                float alpha;
                // Fade out over the first half, then fade in on the target tab
                if (fraction < 0.5f) {
                    alpha = MathUtils.mapRange(1.0f, 0.0f, 0.0f, 0.5f, fraction);
                } else {
                    alpha = MathUtils.mapRange(0.0f, 1.0f, 0.5f, 1.0f, fraction);
                }
                indicator.setBounds((int) tabRect3.left, indicator.getBounds().top, (int) tabRect3.right, indicator.getBounds().bottom);
                // Scales alpha from the 0 to 1 range into the drawable's 0 to 255 range, so 1.0
                // gives 255.
                indicator.setAlpha((int) (alpha * 255.0f));
                return;
        }
    }
}
