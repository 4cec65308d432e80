/*
 * Draws line segments, rectangles and polylines through one reusable Path, using the Paint held in
 * the base class's value. Each draw call builds its shape, draws it, then rewinds the path, so
 * shapes never pile up across calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathRenderer extends ParserBase {
    public final Path path = new Path();

    public PathRenderer(Paint paint) {
        super(paint);
    }

    @Override
    public final void drawLines(Canvas canvas, float[] fArr, int i, int i2) {
        // The offset i marks where the data starts and i2 counts the floats. Each segment uses
        // four floats: x0, y0, x1 and y1. For example, i2 = 10 draws 2 segments and ignores the
        // last 2 floats.
        for (int i3 = 0; i3 < i2 / 4; i3++) {
            int i4 = i3 * 4;
            this.path.moveTo(fArr[i4 + i], fArr[i4 + i + 1]);
            this.path.lineTo(fArr[i4 + i + 2], fArr[i4 + i + 3]);
        }
        Path path = this.path;
        canvas.drawPath(path, (Paint) this.value);
        // rewind empties the path for the next call while keeping its internal storage.
        path.rewind();
    }

    @Override
    public final void drawRect(Canvas canvas, float f, float f2, float f3, float f4) {
        this.path.addRect(f, f2, f3, f4, Path.Direction.CW);
        Path path = this.path;
        canvas.drawPath(path, (Paint) this.value);
        path.rewind();
    }

    @Override
    public final void drawPolyline(Canvas canvas, float[] fArr, int i, int i2) {
        Path path = this.path;
        path.moveTo(fArr[i], fArr[i + 1]);
        // The i2 floats are read as i2/2 points. The first point is a moveTo, so the loop starts
        // at 1. For example, i2 = 6 gives three points joined by two lines.
        for (int i3 = 1; i3 < i2 / 2; i3++) {
            int i4 = i3 * 2;
            path.lineTo(fArr[i4 + i], fArr[i4 + i + 1]);
        }
        Path path2 = this.path;
        canvas.drawPath(path2, (Paint) this.value);
        path2.rewind();
    }
}
