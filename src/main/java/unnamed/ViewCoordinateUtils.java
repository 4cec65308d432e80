/*
 * Maps a rectangle from a descendant view's local coordinates into an ancestor's coordinates.
 * getDescendantRect starts from the descendant's full bounds. mapRectFromAncestor builds the
 * descendant-to-ancestor matrix with transformMatrixToAncestor, maps the rectangle through it and
 * rounds to ints. A Matrix and a RectF are cached per thread, so repeated calls on one thread
 * allocate nothing after the first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewCoordinateUtils {
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectFCache = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        // The rectangle starts at the descendant's own origin, (0, 0) to (width, height), before
        // mapping.
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        mapRectFromAncestor(parent, descendant, out);
    }

    public static void mapRectFromAncestor(ViewGroup parent, View descendant, Rect rect) {
        Matrix matrix = matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            // The cached matrix still holds the previous call's transform, so it must be reset to
            // identity. A new Matrix already starts as identity.
            matrix.reset();
        }
        transformMatrixToAncestor(parent, descendant, matrix);
        RectF rectF = rectFCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 and then truncating rounds half up for positive values: 2.4 becomes 2 and 2.5
        // becomes 3. A negative value truncates toward zero: -1.7 becomes -1.2 and then -1.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void transformMatrixToAncestor(ViewParent ancestor, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion climbs to the view just below the ancestor first. It stops at the ancestor or
        // at a parent that is not a View, and the ancestor's own scroll is never applied. Each
        // intermediate parent's scroll is subtracted.
        if (parent instanceof View && parent != ancestor) {
            View parentView = (View) parent;
            transformMatrixToAncestor(ancestor, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        // Because the ops are pre-multiplied after the recursion, the view's own offset and matrix
        // act on points first. For a view at left 10 inside a parent with scrollX 5 at left 20,
        // x=0 maps to 0+10-5+20=25.
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
