/*
 * A final subtype of t20 that adds nothing of its own; both constructors only forward to the
 * superclass.
 */
package unnamed;

import com.ixvevio.charting.visuals.annotations.AnnotationLabel;

import java.util.Collection;

public final class AnnotationLabelList extends t20 {

    public AnnotationLabelList() { }

    public AnnotationLabelList(Collection<? extends AnnotationLabel> annotationLabels) {
        super(annotationLabels);
    }
}
