/*
 * Stand-in for the chart library's view helpers (the com.ixvevio chart library is not served here).
 * Written from its caller FrameViewContainer (translatePoint).
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public final class ViewUtil {
    private ViewUtil() {
    }

    /** Moves a point given in from's coordinates into to's coordinates (both on the same screen). */
    public static void translatePoint(View from, PointF point, View to) {
        int[] fromLocation = new int[2];
        int[] toLocation = new int[2];
        from.getLocationOnScreen(fromLocation);
        to.getLocationOnScreen(toLocation);
        point.offset(fromLocation[0] - toLocation[0], fromLocation[1] - toLocation[1]);
    }
}
