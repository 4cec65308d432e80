/*
 * Renders an axis marker annotation and handles its grip and drag interaction by passing each
 * operation to AxisMarkerUtils along with the annotation's axis. Every override casts the
 * inherited annotation field to AxisMarkerAnnotation, so the renderer must be built with that type
 * or these calls throw ClassCastException. Grip drawing and grip hit-testing also pass the
 * resizing grip. Dragging passes the whole annotation, and applyLayout runs the base layout before
 * the axis step.
 */
package unnamed;

import android.graphics.Canvas;

import com.ixvevio.charting.visuals.annotations.AnnotationBase;
import com.ixvevio.charting.visuals.annotations.AxisMarkerAnnotation;
import com.ixvevio.charting.visuals.layout.CanvasLayout;

public final class AxisMarkerAnnotationRenderer extends AnnotationRenderer {
    @Override
    public final CoordinateMapper createCoordinateMapper(int index) {
        // A new mapper is built on every call. The index argument is not used, and the constant 7
        // is passed through as it stands.
        return new CoordinateTransform(this.annotation, 7);
    }

    @Override
    public final void drawGrips(Canvas canvas, LabelLayoutParams labelLayoutParams) {
        AxisMarkerUtils.drawGrip(((AxisMarkerAnnotation) this.annotation).getAxis(), ((AxisMarkerAnnotation) this.annotation).getResizingGrip(), canvas, labelLayoutParams);
    }

    @Override
    public final int getGripIndex(float x, float y, LabelLayoutParams labelLayoutParams) {
        AnnotationBase annotation = this.annotation;
        return AxisMarkerUtils.getGripIndex(((AxisMarkerAnnotation) annotation).getAxis(), ((AxisMarkerAnnotation) annotation).getResizingGrip(), x, y, labelLayoutParams);
    }

    @Override
    public final void onDrag(LabelLayoutParams labelLayoutParams, float x, float y, DualCapable dualCapable) {
        AnnotationBase annotation = this.annotation;
        // Unlike the grip methods, this one hands over the annotation itself along with its axis
        // and the pointer position.
        AxisMarkerUtils.dragAnnotation(annotation, ((AxisMarkerAnnotation) annotation).getAxis(), x, y, dualCapable, labelLayoutParams);
    }

    public AxisMarkerAnnotationRenderer(AnnotationBase annotationBase, boolean enabled) {
        super(annotationBase, enabled);
    }

    @Override
    public final boolean canDrag(LabelLayoutParams labelLayoutParams, DualCapable dualCapable) {
        return AxisMarkerUtils.canDrag(((AxisMarkerAnnotation) this.annotation).getAxis(), labelLayoutParams, dualCapable);
    }

    @Override
    public final void applyLayout(LabelLayoutParams labelLayoutParams, CanvasLayout.LayoutParams layoutParams) {
        super.applyLayout(labelLayoutParams, layoutParams);
        // The base class lays out first, and the axis-specific step then works on the same
        // layoutParams.
        AxisMarkerUtils.applyLayout(((AxisMarkerAnnotation) this.annotation).getAxis(), layoutParams);
    }
}
