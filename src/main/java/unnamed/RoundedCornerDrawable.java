/*
 * Draws a ring segment between an outer arc on bounds and an inner arc on a square around the
 * center, shortening each arc at both ends by an angle. updateBounds must run first: it takes the
 * geometry from the base configure and derives the inner square and its trim angle. drawShape then
 * builds the path, fills and strokes it, and clears it. clearState returns the fields to empty and
 * NaN.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class RoundedCornerDrawable extends BaseCircleTextDrawer {
    public final RectF cornerRect = new RectF();
    public float cornerRadius;

    public final void drawShape(float startAngle, float sweepAngle, DashedStrokeStyle dashedStrokeStyle, LineSegmentPainter lineSegmentPainter) {
        Paint paint = this.paint;
        Path path = this.path;
        try {
            float arcAngle = this.arcAngle;
            float outerStart = startAngle + arcAngle;
            // The outer arc is shortened by arcAngle at each end, so start 0, sweep 90 and
            // arcAngle 5 run from 5 to 85.
            float outerSweep = sweepAngle - (2.0f * arcAngle);
            float endAngle = startAngle + sweepAngle;
            float radius = this.cornerRadius;
            float innerStart = endAngle - radius;
            // The inner arc runs backwards and is trimmed by cornerRadius degrees at each end.
            // With sweep 90 and cornerRadius 10 it runs from 80 back to 10, so close joins it to
            // the outer arc's start.
            float innerSweep = (radius * 2.0f) - sweepAngle;
            RectF corner = this.cornerRect;
            RectF rectF = this.bounds;
            if (sweepAngle < 180.0f) {
                path.arcTo(rectF, outerStart, outerSweep, false);
                path.arcTo(corner, innerStart, innerSweep, false);
            } else {
                // Wide arcs are drawn in two halves
                float outerHalf = outerSweep / 2.0f;
                path.arcTo(rectF, outerStart, outerHalf, false);
                path.arcTo(rectF, outerStart + outerHalf, outerHalf, false);
                float innerHalf = innerSweep / 2.0f;
                path.arcTo(corner, innerStart, innerHalf, false);
                path.arcTo(corner, innerStart + innerHalf, innerHalf, false);
            }
            path.close();
            if (lineSegmentPainter != null) {
                Rect rect = this.tempRect;
                lineSegmentPainter.drawSegment(paint, rect.left, rect.top, rect.right, rect.bottom);
                canvas.drawPath(path, paint);
            }
            if (dashedStrokeStyle != null) {
                paint.reset();
                dashedStrokeStyle.applyTo(paint);
                canvas.drawPath(path, paint);
            }
        } finally {
            // Resetting in finally leaves path and paint empty for the next call, even if drawing
            // throws.
            path.reset();
            paint.reset();
        }
    }

    public final void updateBounds(Canvas targetCanvas, ReusableDataState reusableDataState) {
        super.configure(targetCanvas, reusableDataState);
        float radius = reusableDataState.pendingValue;
        RectF corner = this.cornerRect;
        float x = this.centerX;
        float y = this.centerY;
        corner.set(x - radius, y - radius, x + radius, y + radius);
        float offset = this.arcOffset;
        // Angle in degrees: arcOffset 5 and radius 10 give asin(0.5), which is 30 degrees. A zero
        // or negative radius gives 0.
        this.cornerRadius = radius > 0.0f ? (float) Math.toDegrees(Math.asin(offset / radius)) : 0.0f;
    }

    public final void clearState() {
        this.canvas = null;
        this.centerY = Float.NaN;
        this.centerX = Float.NaN;
        this.arcAngle = Float.NaN;
        this.arcOffset = Float.NaN;
        this.bounds.setEmpty();
        this.tempRect.setEmpty();
        this.cornerRect.setEmpty();
        this.cornerRadius = Float.NaN;
    }
}
