/*
 * Stand-in for the chart library's layoutable view (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (AxisModifierSurface, ChartView (its series area)): only what they use.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/** A part of a chart surface the layout manager places: its bounds, and its children within them. */
public interface LayoutableSurface {
    int getLayoutHeight();

    int getLayoutWidth();

    Rect getLayoutRect();

    void setLayoutBounds(int left, int top, int right, int bottom);

    void layoutChild(View child, int left, int top, int right, int bottom);
}
