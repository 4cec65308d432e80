/*
 * Annotation behavior whose hit test accepts a point only when it lies inside the surface's layout
 * bounds.
 */
package unnamed;

import android.graphics.PointF;

import com.ixvevio.charting.visuals.annotations.AnnotationBase;

public final class AnnotationHitTester extends AnnotationBase.DefaultBehavior<AnnotationBase> {
    @Override
    public final boolean hitTest(LabelLayoutParams labelLayoutParams, AnnotationSurface axis) {
        // Only the start point is tested; edges count as inside, so x of 0 or exactly the layout
        // width still returns true.
        PointF pointF = labelLayoutParams.startPoint;
        if (pointF.x < 0.0f || pointF.x > axis.getLayoutWidth() || pointF.y < 0.0f || pointF.y > axis.getLayoutHeight()) {
            return false;
        }
        return true;
    }

    public AnnotationHitTester(AnnotationBase annotationBase, boolean z) {
        super(annotationBase, z);
    }
}
