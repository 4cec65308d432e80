/*
 * Describes a stroke pen made of an anti-alias flag, a width and optional dash intervals, with the
 * colour supplied by subclasses. applyTo copies it onto an Android Paint as a butt-capped stroke.
 * Equality and hashing use only the three stored fields, not the colour.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import java.util.Arrays;

public abstract class DashedStrokeStyle {
    public final boolean antiAlias;
    public final float strokeWidth;
    public final float[] intervals;

    public DashedStrokeStyle(boolean antiAlias, float strokeWidth, float[] intervals) {
        this.antiAlias = antiAlias;
        this.strokeWidth = strokeWidth;
        this.intervals = intervals;
    }

    public abstract int getColor();

    /** Whether the pen draws anything: a visible colour and a thickness. */
    public final boolean isVisible() {
        // The top byte of the ARGB colour is alpha, so 0x00FF0000 is fully transparent red and
        // counts as invisible. A width of 0 or below also counts as invisible.
        return (getColor() >>> 24) != 0 && this.strokeWidth > 0f;
    }

    public final void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(this.getColor());
        paint.setStrokeWidth(this.strokeWidth);
        paint.setAntiAlias(this.antiAlias);
        paint.setStrokeCap(Paint.Cap.BUTT);
        float[] intervals = this.intervals;
        // With null intervals the paint keeps whatever path effect it already had. Dashes start at
        // phase 0.
        if (intervals != null) {
            paint.setPathEffect(new DashPathEffect(intervals, 0.0F));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            DashedStrokeStyle that = (DashedStrokeStyle) other;
            // Widths are compared with Float.compare and intervals by content, so two styles whose
            // arrays are separate instances with equal values are equal.
            return this.antiAlias != that.antiAlias
                    ? false
                    : (Float.compare(that.strokeWidth, this.strokeWidth) != 0
                    ? false
                    : Arrays.equals(this.intervals, that.intervals));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.antiAlias ? 1 : 0;
        result = 31 * result + (this.strokeWidth != 0.0F ? Float.floatToIntBits(this.strokeWidth) : 0);
        result = 31 * result + (this.intervals != null ? Arrays.hashCode(this.intervals) : 0);
        return result;
    }
}
