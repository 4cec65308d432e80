/*
 * Stand-in for the chart library's adorner layer (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartView): only what they use.
 */
package unnamed;

import android.view.View;

import android.view.View;

/** The layer above a chart where selection adorners of annotations are drawn. */
public interface AdornerLayer extends TouchTarget {
    /** Shows the selection adorner of a selected annotation (AnnotationBase). */
    void addAdorner(View annotation);

    void removeAdorner(View annotation);

    void postInvalidate();
}
