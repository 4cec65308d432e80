package unnamed;

import com.ixvevio.charting.visuals.annotations.AnnotationBase;
import com.ixvevio.charting.visuals.annotations.TextAnnotation;
import com.ixvevio.charting.visuals.layout.CanvasLayout;

public final class TextAnnotationSizer extends TextAnnotationWrapper {

    public TextAnnotationSizer(AnnotationBase target, boolean addToCollectionWhenAnnotationApplied) {
        super(target, addToCollectionWhenAnnotationApplied);
    }

    @Override
    public final void applyMinimumSize(LabelLayoutParams params, CanvasLayout.LayoutParams getPositionParams) {
        super.applyMinimumSize(params, getPositionParams);

        float width = Math.abs(params.endPoint.x - params.startPoint.x);
        // Only sizes that Checks.isValidSize accepts are applied. A rejected axis keeps its
        // previous minimum.
        if (Checks.isValidSize(width)) {
            ((TextAnnotation) this.annotation).setMinimumWidth((int) width);
        }

        float height = Math.abs(params.endPoint.y - params.startPoint.y);

        if (Checks.isValidSize(height)) {
            ((TextAnnotation) this.annotation).setMinimumHeight((int) height);
        }
    }
}
