/*
 * Describes a two-point linear gradient in fractions of a box and turns it into a shader on a
 * Paint for each segment drawn. drawSegment scales the stored fractions by the given width and
 * height, builds a clamped LinearGradient and shifts it by the given offset through a reused
 * Matrix. equals and hashCode compare all four coordinates and both arrays.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Arrays;

public final class LinearGradientDrawable extends LineSegmentPainter {
    public final int[] colors;
    public final float endX;
    public final float endY;
    public final Matrix matrix;
    public final float[] positions;
    public final float startX;
    public final float startY;

    /**
     * Start x and end y are fixed at 0 and 1, so the gradient runs from (0, f) to (f2, 1) as
     * fractions of the box.
     */
    public LinearGradientDrawable(float f, float f2, int[] iArr, float[] fArr) {
        this.matrix = new Matrix();
        this.startX = 0.0f;
        this.startY = f;
        this.endX = f2;
        this.endY = 1.0f;
        this.colors = iArr;
        this.positions = fArr;
    }

    @Override
    public final int getLength() {
        return this.colors[0];
    }

    @Override
    public final boolean isUsable() {
        return true;
    }

    public LinearGradientDrawable(float f, int i, int i2) {
        // With start y at 0 and end x at f, an f of 0 gives a straight top-to-bottom gradient and
        // an f of 1 a diagonal to the bottom-right corner.
        this(0.0f, f, new int[]{i, i2}, new float[]{0.0f, 1.0f});
    }

    @Override
    public final void drawSegment(Paint paint, int i, int i2, int i3, int i4) {
        float f = i3;
        float f2 = i4;
        // For width 200, height 100 and fractions (0, 0) to (1, 1), the gradient spans (0, 0) to
        // (200, 100) before translation; colours past either end are clamped.
        Shader shader = new LinearGradient(this.startX * f, this.startY * f2, f * this.endX, f2 * this.endY, this.colors, this.positions, Shader.TileMode.CLAMP);
        Matrix matrix = this.matrix;
        matrix.setTranslate(i, i2);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && LinearGradientDrawable.class == obj.getClass()) {
            LinearGradientDrawable linearGradientDrawable = (LinearGradientDrawable) obj;
            if (Float.compare(linearGradientDrawable.startX, this.startX) == 0 && Float.compare(linearGradientDrawable.endX, this.endX) == 0 && Float.compare(linearGradientDrawable.startY, this.startY) == 0 && Float.compare(linearGradientDrawable.endY, this.endY) == 0 && Arrays.equals(this.colors, linearGradientDrawable.colors) && Arrays.equals(this.positions, linearGradientDrawable.positions)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float f = this.startX;
        // Positive and negative zero both hash to 0 here.
        int floatToIntBits = (f != 0.0f ? Float.floatToIntBits(f) : 0) * 31;
        float f2 = this.endX;
        int floatToIntBits2 = (floatToIntBits + (f2 != 0.0f ? Float.floatToIntBits(f2) : 0)) * 31;
        float f3 = this.startY;
        int floatToIntBits3 = (floatToIntBits2 + (f3 != 0.0f ? Float.floatToIntBits(f3) : 0)) * 31;
        float f4 = this.endY;
        return Arrays.hashCode(this.positions) + ((Arrays.hashCode(this.colors) + (((f4 != 0.0f ? Float.floatToIntBits(f4) : 0) + floatToIntBits3) * 31)) * 31);
    }
}
