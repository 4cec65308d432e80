/*
 * Stand-in for the chart library's annotation resizing grip (the com.ixvevio chart library is not served here).
 * Written from its caller ChartStyle (the theme's default grips: outline thickness, size, outline and fill colours).
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class ResizingGrip {
    public final float strokeThickness;
    public final int size;
    public final int strokeColor;
    public final int fillColor;

    public ResizingGrip(float strokeThickness, int size, int strokeColor, int fillColor) {
        this.strokeThickness = strokeThickness;
        this.size = size;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }

    /** Whether (x, y) is on the grip drawn at (gripX, gripY) (AnnotationBase's resize hit test). */
    public final boolean hitTest(float x, float y, float gripX, float gripY) {
        float half = size / 2f;
        return Math.abs(x - gripX) <= half && Math.abs(y - gripY) <= half;
    }

    /** Draws the grip centred on (x, y): filled, then outlined. */
    public final void onDraw(Canvas canvas, float x, float y) {
        float half = size / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawRect(x - half, y - half, x + half, y + half, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeThickness);
        paint.setColor(strokeColor);
        canvas.drawRect(x - half, y - half, x + half, y + half, paint);
    }
}
