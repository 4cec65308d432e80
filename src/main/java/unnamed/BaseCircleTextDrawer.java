/*
 * Keeps per-pass drawing state for a circular chart and draws text labels placed around it.
 * configure must run before drawing, because it sets the canvas, the circle centre, whole-pixel
 * bounds and the arc angle from the pass data. drawRotatedText then draws on that canvas with the
 * shared TextPaint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class BaseCircleTextDrawer {
    public final RectF bounds = new RectF();
    public final Rect tempRect = new Rect();
    public final Path path = new Path();

    public final Paint paint = new Paint();
    public final TextPaint textPaint = new TextPaint();

    public Canvas canvas;
    public float centerX;
    public float centerY;

    public float arcOffset;
    public float arcAngle;

    public void configure(Canvas canvas, PieRenderPassData chart) {
        this.canvas = canvas;

        PointF center = chart.circleCenter;
        this.centerX = center.x;
        this.centerY = center.y;

        float radius = chart.circleRadius;
        float left = centerX - radius;
        float top = centerY - radius;
        float right = centerX + radius;
        float bottom = centerY + radius;

        arcOffset = chart.circleArcOffset;
        // arcAngle is the angle in degrees whose sine is arcOffset/radius. For example, an offset
        // of 5 and a radius of 10 give asin(0.5) = 30°. A radius of zero or less gives 0 and skips
        // the division.
        arcAngle = radius > 0 ? (float) Math.toDegrees(Math.asin(arcOffset / radius)) : 0;

        // The edges are cast to int, which truncates toward zero, so bounds can differ from the
        // exact circle by up to a pixel on each edge.
        tempRect.set((int) left, (int) top, (int) right, (int) bottom);

        bounds.set(tempRect);

        paint.setAntiAlias(true);
    }

    // Draws the text centered on the point lying at the given angle and distance from (cX, cY).
    public final void drawRotatedText(String text,
                                      FontStyle2 fontStyle,
                                      float cX, float cY,
                                      float angle,
                                      float radius){
        TextPaint textPaint = this.textPaint;

        try {
            // save is paired with restore in the finally block, so the translate below does not
            // carry over to later drawing even if the layout work throws.
            canvas.save();

            fontStyle.applyTo(textPaint);

            float textWidth = Layout.getDesiredWidth(text, textPaint);
            // The layout width is the desired width rounded up, so the text is not wrapped because
            // of width.
            Layout staticLayout = new StaticLayout(text, textPaint, (int) Math.ceil(textWidth), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            double angleRad = Math.toRadians(angle);

            // Subtracting half the height and half the width centres the text block on the point
            // at radius along angle. For example, angle 0 centres it on (cX + radius, cY).
            // getHeight()/2 is integer division, so an odd height loses half a pixel.
            float textRotatedY = (float) (cY + (double) radius * Math.sin(angleRad) - (double) (staticLayout.getHeight() / 2));
            float textRotatedX = (float) ((double) cX + (double) radius * Math.cos(angleRad) - (double) (textWidth / 2.0f));

            canvas.translate(textRotatedX, textRotatedY);

            staticLayout.draw(canvas);

        } finally {
            canvas.restore();
            // Resetting the shared paint clears the style that applyTo set, so the next call
            // starts from defaults.
            textPaint.reset();
        }
    }
}
