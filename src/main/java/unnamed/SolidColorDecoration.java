/*
 * Decoration holding one ARGB color. It sets a paint to fill style in that color, and it compares
 * and hashes by the color value.
 */
package unnamed;

import android.graphics.Paint;

public final class SolidColorDecoration extends LineSegmentPainter {
    public final int color;

    public SolidColorDecoration(int color) {
        this.color = color;
    }

    @Override
    public final boolean isUsable() {
        // Usable only when the alpha byte is above zero: 0x80FF0000 gives 0x80 and is usable,
        // while 0x00FFFFFF gives 0 and is not. The mask removes the sign bits left by the
        // arithmetic shift.
        return ((color >> 24) & 0xFF) > 0;
    }

    @Override
    public final int getLength() {
        return color;
    }

    @Override
    public final void drawSegment(Paint paint, int start, int end, int lineTop, int lineBaseline) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SolidColorDecoration.class != o.getClass()) return false;
        SolidColorDecoration that = (SolidColorDecoration) o;
        return color == that.color;
    }

    @Override
    public final int hashCode() {
        return color;
    }
}
