/*
 * Builds one stroke-only Paint, 20 pixels wide, whose color is a fixed constant passed through
 * ColorStateListCache.withAlpha with factor 0.4.
 */
package unnamed;

import android.graphics.Paint;

public final class BorderPaintHolder implements PaintOwner {
    public final Paint paint = new Paint();

    public BorderPaintHolder() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ColorStateListCache.withAlpha(-65536, 0.4f));
        paint.setStrokeWidth(20.0f);
    }
}
