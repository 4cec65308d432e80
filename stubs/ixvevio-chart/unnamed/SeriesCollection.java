/*
 * Stand-in for the chart library's renderable series collection (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartView, ChartRenderer, IxveVioSurface): only what they use.
 */
package unnamed;

import java.util.ArrayList;

/** The renderable series of a chart surface, in drawing order. */
public class SeriesCollection extends ArrayList<Object> {
}
