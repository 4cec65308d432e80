/*
 * Stand-in for the chart library's annotation hit tests (the com.ixvevio chart library is not served here; R8 name n58).
 * Written from AnnotationBase: getBoundsInAdornerLayer gives the annotation's bounds in the adorner layer, hitTest tells whether
 * a point in the annotation's own coordinates is on it, or (with a touch target) a point in another view's coordinates.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

public final class AnnotationViewUtil {
    private AnnotationViewUtil() {
    }

    public static void getBoundsInAdornerLayer(View annotation, AdornerLayer adornerLayer, RectF rect) {
        int[] own = new int[2];
        annotation.getLocationOnScreen(own);
        int[] layer = new int[2];
        if (adornerLayer != null && adornerLayer.getView() != null) {
            adornerLayer.getView().getLocationOnScreen(layer);
        }
        float left = own[0] - layer[0];
        float top = own[1] - layer[1];
        rect.set(left, top, left + annotation.getWidth(), top + annotation.getHeight());
    }

    public static boolean hitTest(View annotation, float x, float y) {
        return x >= 0f && y >= 0f && x < annotation.getWidth() && y < annotation.getHeight();
    }

    public static boolean hitTest(View annotation, float x, float y, TouchTarget layer) {
        int[] own = new int[2];
        annotation.getLocationOnScreen(own);
        int[] other = new int[2];
        if (layer != null && layer.getView() != null) {
            layer.getView().getLocationOnScreen(other);
        }
        return hitTest(annotation, x + other[0] - own[0], y + other[1] - own[1]);
    }
}
