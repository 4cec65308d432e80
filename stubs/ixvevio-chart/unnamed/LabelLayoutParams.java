/*
 * Stand-in for the chart library's annotation coordinates (the com.ixvevio chart library is not served here; R8 name dg).
 * Written from its callers (AnnotationBase, LineAnnotationBase, TextAnnotationSizer, the hit testers): the two
 * points of an annotation in surface pixels, the calculators' offsets and the surface's layout rect.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class LabelLayoutParams {
    public final PointF startPoint = new PointF();
    public final PointF endPoint = new PointF();
    public final PointF offset = new PointF();
    public final Rect layoutRect = new Rect();

    public final void clear() {
        startPoint.set(0f, 0f);
        endPoint.set(0f, 0f);
        offset.set(0f, 0f);
        layoutRect.setEmpty();
    }
}
