package unnamed;

import android.graphics.Rect;

/**
 * Single-method callback that receives a label renderer, a child size and three rectangles.
 */
public interface ChildLayoutCallback {
    void onLayoutChild(AxisLabelRenderer axisLabelRenderer, ChildSize size, Rect rect, Rect rect2, Rect rect3);
}
