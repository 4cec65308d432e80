/*
 * Stand-in for the chart library's adorner contract of an annotation (the com.ixvevio chart library is not served here; R8 name zx2).
 * Written from AnnotationBase, which implements it: a gesture on the adorner layer starts
 * (onAdornerDragStarted), moves (onAdornerDragged) and ends (onAdornerDragEnded); onDrawAdorner draws the adorner.
 */
package unnamed;

import android.graphics.Canvas;

public interface AnnotationAdorner {
    boolean onAdornerDragStarted(float x, float y, AdornerLayer adornerLayer);

    boolean onAdornerDragged(float x, float y);

    void onAdornerDragEnded();

    void onDrawAdorner(Canvas canvas);
}
