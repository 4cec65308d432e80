/*
 * Stand-in for the chart library's annotation collection (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartView, IxveVioSurface): only what they use.
 */
package unnamed;

import java.util.ArrayList;

/** The annotations of a chart surface. */
public class AnnotationCollection extends ArrayList<Object> {
    /** Selects this annotation of the collection and deselects the others (AnnotationBase's tap); false when it is not here. */
    public boolean trySelectAnnotation(Object annotation) {
        if (!(annotation instanceof AnnotationHost) || !contains(annotation)) {
            return false;
        }
        for (Object other : this) {
            if (other != annotation && other instanceof AnnotationHost && ((AnnotationHost) other).isSelected()) {
                ((AnnotationHost) other).setSelected(false);
            }
        }
        ((AnnotationHost) annotation).setSelected(true);
        return true;
    }
}
