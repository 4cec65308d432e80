/*
 * Draws, hit-tests and positions the label of a horizontal line annotation, choosing behaviour
 * from the low three bits of the annotation's horizontal gravity. Center and fill gravity reuse
 * the base label drawing. Left and right gravity draw only the resizing grip at the padded label
 * origin. Hit testing collapses a grip hit or a fill-label hit to 0, passes center results through
 * unchanged, and otherwise reports -1. layoutLabel turns a LabelPosition ordinal into a pair of
 * calls on the canvas layout parameters, built from the label's y and the horizontal span between
 * label and anchor.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import com.ixvevio.charting.visuals.annotations.AnnotationBase;
import com.ixvevio.charting.visuals.annotations.HorizontalLineAnnotation;
import com.ixvevio.charting.visuals.layout.CanvasLayout;

public final class HorizontalLineLabelRenderer extends LineAnnotationHitTester
{
    /**
     * When the masked gravity is neither center (1) nor fill (7), only the resizing grip is drawn
     * and the base label drawing is skipped entirely.
     */
    @Override
    public final void drawLabel(final Canvas canvas, final LabelLayoutParams labelLayoutParams) {
        final HorizontalLineAnnotation annotation = (HorizontalLineAnnotation)this.annotation;
        final int defaultValue = HorizontalLineAnnotation.k0;
        // horizontal part of the gravity: 1 center, 3 left, 5 right, 7 fill
        final int n = annotation.getHorizontalGravity() & 0x7;
        // The grip is placed at the label position shifted by the left and top padding, the same
        // point that hitTestLabel tests against.
        if (n != 1 && n != 7) {
            final PointF position = labelLayoutParams.position;
            ((ResizingGrip)annotation.getResizingGrip()).drawGrip(canvas, position.x + labelLayoutParams.padding.left, position.y + labelLayoutParams.padding.top);
            return;
        }
        super.drawLabel(canvas, labelLayoutParams);
    }
    
    /**
     * Returns 0 for a hit and -1 for a miss, except that center gravity returns whatever the base
     * hit test gives.
     */
    @Override
    public final int hitTestLabel(final float n, final float n2, final LabelLayoutParams labelLayoutParams) {
        final HorizontalLineAnnotation annotation = (HorizontalLineAnnotation)this.annotation;
        final int defaultValue = HorizontalLineAnnotation.k0;
        final int n3 = annotation.getHorizontalGravity() & 0x7;
        if (n3 == 1) {
            return super.hitTestLabel(n, n2, labelLayoutParams);
        }
        // With left or right gravity, a touch on the grip at the padded label origin is a hit.
        if ((n3 != 3 && n3 != 5) || !((ResizingGrip)annotation.getResizingGrip()).isHit(n, n2, labelLayoutParams.position.x + labelLayoutParams.padding.left, labelLayoutParams.position.y + labelLayoutParams.padding.top)) {
            // Fill gravity turns any base hit, whatever its code, into 0.
            if (n3 == 7 && super.hitTestLabel(n, n2, labelLayoutParams) != -1) {
                return 0;
            }
        }
        else {
            return 0;
        }
        // Reached on a grip miss with left or right gravity, a base miss with fill gravity, and
        // for the gravity values 0, 2, 4 and 6.
        return -1;
    }
    
    @Override
    public final void addLabelPath(final Path path, final LabelLayoutParams labelLayoutParams) {
    }
    
    @Override
    public final HitTarget labelHit() {
        return new DynamicHolder(8, this);
    }
    
    public HorizontalLineLabelRenderer(final AnnotationBase annotationBase, final boolean b) {
        super(annotationBase, b);
    }
    
    /**
     * Each ordinal issues one b call with an x value and mode and one d call with the label's y
     * and a mode.
     */
    @Override
    public final void layoutLabel(final LabelLayoutParams labelLayoutParams, final CanvasLayout.LayoutParams layoutParams, final LabelPosition placement) {
        // The casts truncate toward zero. left and right are ordered so that left <= right
        // whichever side the anchor lies on. For example, position.x 80 and anchor.x 20 give left
        // 20 and right 80.
        final int n = (int)labelLayoutParams.position.y;
        final float x = labelLayoutParams.position.x;
        final float x2 = labelLayoutParams.anchor.x;
        int left;
        int right;
        if (x < x2) {
            left = (int)x;
            right = (int)x2;
        }
        else {
            left = (int)x2;
            right = (int)x;
        }
        // Ordinals 0 and 4 break out of the switch and share the trailing d(n, 4) call. Every
        // other valid ordinal returns after its own d call.
        switch (placement.ordinal()) {
            case 0: {
                layoutParams.b(right, 2);
                break;
            }
            case 1: {
                layoutParams.b(right, 2);
                layoutParams.d(n, 8);
                return;
            }
            case 2: {
                layoutParams.b(right, 2);
                layoutParams.d(n, 0);
                return;
            }
            case 3: {
                // Integer midpoint of the span: left 20 and right 80 give 50.
                layoutParams.b((right + left) / 2, 1);
                layoutParams.d(n, 0);
                return;
            }
            case 4: {
                layoutParams.b(left, 0);
                break;
            }
            case 5: {
                layoutParams.b(left, 0);
                layoutParams.d(n, 8);
                return;
            }
            case 6: {
                layoutParams.b(left, 0);
                layoutParams.d(n, 0);
                return;
            }
            case 7: {
                layoutParams.b((right + left) / 2, 1);
                layoutParams.d(n, 8);
                return;
            }
            case 8: {
                // Unlike the other cases, this passes the y value n to b as well, then lets the
                // annotation's axis adjust layoutParams.
                layoutParams.b(n, 1);
                layoutParams.d(n, 4);
                AxisGravity.applyAxisGravity(((HorizontalLineAnnotation)this.annotation).getUsedAxis(), layoutParams);
                return;
            }
            default: {
                // Ordinals above 8 reach this branch and abort layout.
                throw new UnsupportedOperationException("There was unsupported label placement");
            }
        }
        layoutParams.d(n, 4);
    }
}
