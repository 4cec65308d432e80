/*
 * Stand-in for the chart library's data range provider of an axis (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ModeHolder.rangeProvider, ChartModifier): only what they use.
 */
package unnamed;

import java.util.Map;

/** The range of an axis' data: from the given ranges per series, or from the series themselves. */
public interface DataRangeProvider {
    ArrayCallback calculate(Map map);
}
