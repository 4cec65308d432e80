/*
 * Stand-in for the chart library's default selection drawable (the com.ixvevio chart library is not served here; R8 name s91).
 * Written from AnnotationBase's default (colour, opacity, thickness): strokes the selection outline.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class DefaultAnnotationSelectionDrawable implements AnnotationSelectionDrawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultAnnotationSelectionDrawable(int color, float opacity, float thickness) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setAlpha((int) (opacity * 255));
        paint.setStrokeWidth(thickness);
    }

    @Override
    public void draw(Canvas canvas, Path path) {
        canvas.drawPath(path, paint);
    }
}
