/*
 * Stand-in for the chart library's axis collection (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartView, ChartRenderer, IxveVioSurface): only what they use.
 */
package unnamed;

import java.util.ArrayList;

/** The x or y axes of a chart surface. */
public class AxisCollection extends ArrayList<Object> {
    /** The axis with this id (AnnotationBase's axis lookup), or null. */
    public IAxis getAxisById(String axisId) {
        for (Object axis : this) {
            if (axis instanceof IAxis && axisId != null && axisId.equals(((IAxis) axis).getAxisId())) {
                return (IAxis) axis;
            }
        }
        return null;
    }
}
