/*
 * Stand-in for the chart library's annotation selection drawable (the com.ixvevio chart library is not served here; R8 name by2).
 * Written from AnnotationBase: draws the outline of a selected annotation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public interface AnnotationSelectionDrawable {
    void draw(Canvas canvas, Path path);
}
