/*
 * Stand-in for the chart library's annotation surface (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartView (its annotation underlay and overlay)): only what they use.
 */
package unnamed;

import android.view.View;

/** A layer of a chart surface that holds annotation views, under or over the series. */
public interface AnnotationSurface extends LayoutableSurface {
    /** Adds an annotation's view to this layer (AnnotationBase on attaching). */
    void attachView(View annotation);

    void detachView(View annotation);
}
