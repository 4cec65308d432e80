/*
 * Draws, hit-tests and lays out the label of a vertical line annotation. The annotation's vertical
 * gravity decides whether draw and hitTest use the inherited behavior or only the resizing grip.
 * drawLabel turns a LabelPlacement into values passed to the canvas layout params, computed from
 * the line's start and end points.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;

import com.ixvevio.charting.visuals.annotations.AnnotationBase;
import com.ixvevio.charting.visuals.annotations.VerticalLineAnnotation;
import com.ixvevio.charting.visuals.layout.CanvasLayout;

public final class VerticalLineLabelRenderer extends LineAnnotationHitTester {
    @Override
    public final void draw(final Canvas canvas, final LabelLayoutParams labelLayoutParams) {
        final VerticalLineAnnotation verticalLineAnnotation = (VerticalLineAnnotation)super.annotation;
        final int verticalLineConstant = VerticalLineAnnotation.k0;
        // 0x70 masks the vertical gravity bits: 16 center, 48 top, 80 bottom, 112 fill
        final int gravity = verticalLineAnnotation.getVerticalGravity() & 0x70;
        // Center and fill gravity draw through the base class. Every other gravity draws only the
        // resizing grip, at the start point shifted by the bounds' left and top.
        if (gravity != 16 && gravity != 112) {
            final PointF point = labelLayoutParams.startPoint;
            final float x = point.x;
            final Rect bounds = labelLayoutParams.bounds;
            ((ResizingGrip)verticalLineAnnotation.getResizingGrip()).draw(canvas, x + bounds.left, point.y + bounds.top);
            return;
        }
        super.draw(canvas, labelLayoutParams);
    }
    
    @Override
    public final int hitTest(final float x, final float y, final LabelLayoutParams labelLayoutParams) {
        final VerticalLineAnnotation verticalLineAnnotation = (VerticalLineAnnotation)super.annotation;
        final int verticalLineConstant = VerticalLineAnnotation.k0;
        final int gravity = verticalLineAnnotation.getVerticalGravity() & 0x70;
        int hitTest;
        if (gravity != 16) {
            hitTest = -1;
            if (gravity != 48 && gravity != 80) {
                if (gravity != 112 || super.hitTest(x, y, labelLayoutParams) == -1) {
                    return hitTest;
                }
            }
            else {
                final PointF point = labelLayoutParams.startPoint;
                final Rect bounds = labelLayoutParams.bounds;
                if (!((ResizingGrip)verticalLineAnnotation.getResizingGrip()).isHit(x, y, point.x + bounds.left, point.y + bounds.top)) {
                    return hitTest;
                }
            }
            hitTest = 0;
        }
        else {
            hitTest = super.hitTest(x, y, labelLayoutParams);
        }
        return hitTest;
    }
    
    public VerticalLineLabelRenderer(final AnnotationBase annotationBase, final boolean b) {
        super(annotationBase, b);
    }
    
    @Override
    public final AnnotationHandler labelHit() {
        return new MultiAdapter(15, this);
    }
    
    @Override
    public final void addPath(final Path path, final LabelLayoutParams labelLayoutParams) {
    }
    
    @Override
    public final void drawLabel(final LabelLayoutParams labelLayoutParams, final CanvasLayout.LayoutParams layoutParams, final LabelPlacement placement) {
        // x is truncated to an int, and the two y values are ordered so top is at most bottom
        // whichever way the line runs: start y 200 and end y 50 give top 50 and bottom 200.
        final int x = (int)labelLayoutParams.startPoint.x;
        final float y = labelLayoutParams.startPoint.y;
        final float y2 = labelLayoutParams.endPoint.y;
        int top;
        int bottom;
        if (y < y2) {
            top = (int)y;
            bottom = (int)y2;
        }
        else {
            top = (int)y2;
            bottom = (int)y;
        }
        // Every placement passes x to b. Placements 1, 5 and 7 pass top to d, and 2, 3 and 6 pass
        // bottom. Placements 0 and 4 break out to the midpoint step after the switch.
        switch (placement.ordinal()) {
            case 0: {
                layoutParams.b(x, 0);
                break;
            }
            case 1: {
                layoutParams.b(x, 0);
                layoutParams.d(top, 0);
                return;
            }
            case 2: {
                layoutParams.b(x, 0);
                layoutParams.d(bottom, 8);
                return;
            }
            case 3: {
                layoutParams.b(x, 1);
                layoutParams.d(bottom, 8);
                return;
            }
            case 4: {
                layoutParams.b(x, 2);
                break;
            }
            case 5: {
                layoutParams.b(x, 2);
                layoutParams.d(top, 0);
                return;
            }
            case 6: {
                layoutParams.b(x, 2);
                layoutParams.d(bottom, 8);
                return;
            }
            case 7: {
                layoutParams.b(x, 1);
                layoutParams.d(top, 0);
                return;
            }
            case 8: {
                layoutParams.b(x, 1);
                // Placement 8 passes x, not a y value, to d, then lets AxisLabelAligner adjust the
                // params for the annotation's used axis.
                layoutParams.d(x, 4);
                AxisLabelAligner.alignToAxis(((VerticalLineAnnotation)super.annotation).getUsedAxis(), layoutParams);
                return;
            }
            default: {
                throw new UnsupportedOperationException("There was unsupported label placement");
            }
        }
        // The midpoint uses integer division: top 50 and bottom 201 give 125.
        layoutParams.d((top + bottom) / 2, 4);
    }
}
