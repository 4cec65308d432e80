/*
 * Path command that appends an elliptical arc, bounded by a fixed rectangle, to a path drawn under
 * a transformation matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends PathCommand {
    /**
     * Shared by every instance and refilled on each call, so it holds no state between calls.
     */
    public static final RectF scratchRect = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    /**
     * Start and sweep are in degrees, as Path.arcTo expects, and stay mutable so they can be set
     * after construction.
     */
    public float startAngle;
    public final float top;
    public float sweepAngle;
    public ArcShape(float arcLeft, float arcTop, float arcRight, float arcBottom) {
        this.left = arcLeft;
        this.top = arcTop;
        this.right = arcRight;
        this.bottom = arcBottom;
    }

    @Override
    public final void addToPath(Matrix matrix, Path path) {
        // Undoes the matrix so the arc bounds apply in untransformed coordinates, then reapplies
        // it so the rest of the path keeps its transform.
        Matrix matrix2 = this.inverse;
        matrix.invert(matrix2);
        path.transform(matrix2);
        RectF rectF = scratchRect;
        rectF.set(this.left, this.top, this.right, this.bottom);
        // With forceMoveTo false, a straight segment joins the current point to the arc's start.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
