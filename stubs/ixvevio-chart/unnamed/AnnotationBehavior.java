/*
 * Stand-in for the chart library's annotation placement strategy (the com.ixvevio chart library is not served here; R8 name
 * ay2). Written from AnnotationBase and its placement bases: moveCornerTo moves a corner to a pixel, applyMinimumSize
 * places the annotation's view, drawAdorner draws its selection adorner, getGestureHandler starts a gesture on the adorner layer, hitTest tells whether the annotation
 * is on its surface, moveBy drags it by an offset.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.ViewGroup;

public interface AnnotationBehavior {
    void moveCornerTo(float x, float y, int corner);

    void applyMinimumSize(LabelLayoutParams coordinates, ViewGroup.LayoutParams layoutParams);

    void drawAdorner(Canvas canvas);

    AnnotationGestureHandler getGestureHandler(float x, float y, AdornerLayer adornerLayer);

    boolean hitTest(LabelLayoutParams coordinates, AnnotationSurface surface);

    void moveBy(LabelLayoutParams coordinates, float dx, float dy, AnnotationSurface surface);
}
