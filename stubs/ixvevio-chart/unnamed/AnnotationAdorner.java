/*
 * Stand-in for the chart library's adorner contract of an annotation (the com.ixvevio chart library is not served here; R8 name zx2).
 * Written from AnnotationBase, which implements it: a gesture on the adorner layer starts (c), moves (d) and ends
 * (h); f draws the adorner.
 */
package unnamed;

import android.graphics.Canvas;

public interface AnnotationAdorner {
    boolean c(float x, float y, AdornerLayer adornerLayer);

    boolean d(float x, float y);

    void h();

    void f(Canvas canvas);
}
