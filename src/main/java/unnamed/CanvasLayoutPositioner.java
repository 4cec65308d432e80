/*
 * Places a view at a given PointF by passing the point's coordinates, truncated to int, into its
 * CanvasLayout layout params.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import com.ixvevio.charting.visuals.layout.CanvasLayout;

public final class CanvasLayoutPositioner implements Listener3 {
    @Override
    public final void applyPosition(Object obj, Object obj2) {
        View view = (View) obj;
        PointF pointF = (PointF) obj2;
        CanvasLayout.LayoutParams layoutParams = (CanvasLayout.LayoutParams) JL.i(CanvasLayout.LayoutParams.class, view.getLayoutParams());
        // Without CanvasLayout params a new PositionLayoutParams is built and set; setLayoutParams
        // itself requests layout, so the early return skips the explicit calls.
        if (layoutParams == null) {
            layoutParams = new PositionLayoutParams();
            layoutParams.a((int) pointF.x);
            layoutParams.c((int) pointF.y);
            view.setLayoutParams(layoutParams);
            return;
        }
        // Existing params are changed in place, hence requestLayout and invalidate below; a point
        // of 12.9 becomes 12.
        layoutParams.a((int) pointF.x);
        layoutParams.c((int) pointF.y);
        view.requestLayout();
        view.invalidate();
    }
}
