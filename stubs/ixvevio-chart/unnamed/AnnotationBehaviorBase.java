/*
 * Stand-in for the chart library's placement strategy base (the com.ixvevio chart library is not served here; R8 name fg).
 * Written from AnnotationBase's default strategy, which extends it: it holds the annotation. Placing the view
 * (applyMinimumSize) does nothing here: the annotation keeps its own layout params.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class AnnotationBehaviorBase<T> implements AnnotationBehavior {
    public final T annotation;

    public AnnotationBehaviorBase(T annotation) {
        this.annotation = annotation;
    }

    @Override
    public void applyMinimumSize(LabelLayoutParams coordinates, ViewGroup.LayoutParams layoutParams) {
    }
}
