/*
 * Draws a series from two FloatValues buffers and an int; an animated variant also takes a flag
 * and a DH.
 */
package unnamed;

import com.ixvevio.core.model.FloatValues;

public interface SeriesDataRenderer {
    void drawSeries(final FloatValues floatValues, final FloatValues floatValues2, final int p2);
    void drawSeriesAnimated(final FloatValues floatValues, final FloatValues floatValues2, final int p2, final boolean p3, final DH seriesCollection);
}
