/*
 * Draws a shadow band along one edge. The band is a rectangle as long as the distance derived from
 * the segment and start values, rotated by angle(), and filled with a three-colour vertical
 * gradient taken from the renderer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientLineDrawable extends ShadowOperation {
    public final PointSegment segment;
    public final float startX;
    public final float startY;

    public GradientLineDrawable(PointSegment pointSegment, float f, float f2) {
        this.segment = pointSegment;
        this.startX = f;
        this.startY = f2;
    }

    @Override // unnamed.ShadowOperation
    public void draw(Matrix matrix, Mn0 shadowRenderer, int i, Canvas canvas) {
        PointSegment pointSegment = this.segment;
        float f = pointSegment.x;
        float f2 = this.startY;
        float f3 = f - f2;
        float f4 = pointSegment.y;
        float f5 = this.startX;
        float hypot = (float) Math.hypot(f3, f4 - f5);
        RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);
        // The inherited shadowMatrix is overwritten on each draw from the caller's matrix, then
        // moved to (startX, startY) and rotated.
        Matrix matrix2 = this.shadowMatrix;
        matrix2.set(matrix);
        matrix2.preTranslate(f5, f2);
        matrix2.preRotate(angle());
        shadowRenderer.getClass();
        rectF.bottom += i;
        // The rect grows to height i and is shifted up by i, so the band spans from -i to 0 across
        // the rotated line.
        rectF.offset(0.0f, -i);
        // The colours are written into the shared static array before each gradient is built from
        // it.
        int[] iArr = Mn0.COLORS;
        iArr[0] = shadowRenderer.startColor;
        iArr[1] = shadowRenderer.middleColor;
        iArr[2] = shadowRenderer.endColor;
        Paint paint = shadowRenderer.paint;
        float f6 = rectF.left;
        float f7 = rectF.top;
        paint.setShader(new LinearGradient(f6, f7, f6, rectF.bottom, iArr, Mn0.POSITIONS, Shader.TileMode.CLAMP));
        // save and restore keep the concatenated transform from affecting later drawing on the
        // canvas.
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    /**
     * Math.atan gives -90 to 90 degrees. For example, a ratio of 1 gives 45, and a zero
     * denominator with a non-zero numerator gives ±90.
     */
    public final float angle() {
        PointSegment pointSegment = this.segment;
        return (float) Math.toDegrees(Math.atan((pointSegment.x - this.startY) / (pointSegment.y - this.startX)));
    }
}
