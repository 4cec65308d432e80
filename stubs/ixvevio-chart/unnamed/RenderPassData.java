/*
 * Stand-in for the chart library's render pass data (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (RenderSeries, ColumnRenderableSeries, ResamplingRenderableSeries): only what they use.
 */
package unnamed;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

/** What one drawing pass of a series works on: the visible points' values and indexes. */
public class RenderPassData {
    public final DoubleValues xValues = new DoubleValues();
    public final DoubleValues yValues = new DoubleValues();
    public final IntegerValues indexes = new IntegerValues();
}
