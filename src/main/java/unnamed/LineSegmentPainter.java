/*
 * Abstract contract for drawing a line segment between two integer points using a Paint.
 */
package unnamed;

import android.graphics.Paint;

public abstract class LineSegmentPainter {
    public abstract int getLength();

    public abstract boolean isUsable();

    public abstract void drawSegment(Paint paint, int x1, int y1, int x2, int y2);
}
