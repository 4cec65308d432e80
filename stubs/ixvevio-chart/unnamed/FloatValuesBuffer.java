/*
 * Stand-in for the chart library's coordinate buffers (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (BufferUpdateTask): only what they use.
 */
package unnamed;

import com.ixvevio.core.model.FloatValues;

/** x and y pixel coordinates of an axis' ticks. */
public final class FloatValuesBuffer {
    public final FloatValues xValues = new FloatValues();
    public final FloatValues yValues = new FloatValues();
}
