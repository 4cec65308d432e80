/*
 * Drag behavior for text annotations: when the annotation can edit text no drag handler is made
 * and null is returned, otherwise the base behavior's handler is used; the annotation must be a
 * TextAnnotationBase.
 */
package unnamed;

import com.ixvevio.charting.visuals.annotations.AnnotationBase;
import com.ixvevio.charting.visuals.annotations.TextAnnotationBase;

public abstract class TextAnnotationWrapper extends AnnotationBase.DefaultBehavior<AnnotationBase> {
    public TextAnnotationWrapper(AnnotationBase annotation, boolean isStrategy) {
        super(annotation, isStrategy);
    }

    @Override
    public final AnnotationGestureHandler createDragHandler() {
        boolean canEditText = ((TextAnnotationBase) this.annotation).getCanEditText();
        
        if (canEditText) {
            return null;
        }
        return super.createDragHandler();
    }
}
