/*
 * Text-annotation wrapper that, after the base sizing, sets the annotation's minimum width and
 * height to the absolute distance between the label's start and end points.
 */
package unnamed;

import com.ixvevio.charting.visuals.annotations.AnnotationBase;
import com.ixvevio.charting.visuals.annotations.TextAnnotation;
import android.view.ViewGroup;

public final class TextAnnotationSizer extends TextAnnotationWrapper {

    public TextAnnotationSizer(AnnotationBase target, boolean addToCollectionWhenAnnotationApplied) {
        super(target, addToCollectionWhenAnnotationApplied);
    }

    @Override
    public final void applyMinimumSize(LabelLayoutParams params, ViewGroup.LayoutParams getPositionParams) {
        super.applyMinimumSize(params, getPositionParams);

        // Taking the absolute value makes the order of the points irrelevant. For example, start x
        // 10.5 and end x 3 give 7.5, which is applied as 7 because the int cast truncates.
        float width = Math.abs(params.endPoint.x - params.startPoint.x);
        // Only finite sizes (NumberChecks.isConvertible) are applied. A rejected axis keeps its
        // previous minimum.
        if (NumberChecks.isConvertible(width)) {
            ((TextAnnotation) this.annotation).setMinimumWidth((int) width);
        }

        float height = Math.abs(params.endPoint.y - params.startPoint.y);

        if (NumberChecks.isConvertible(height)) {
            ((TextAnnotation) this.annotation).setMinimumHeight((int) height);
        }
    }
}
