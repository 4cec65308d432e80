/*
 * Stand-in for the chart library's XY render pass data (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ScaleState, MountainAreaRenderer): only what they use.
 */
package unnamed;

import com.ixvevio.core.model.FloatValues;

/** An XY series' drawing pass: the points' pixel coordinates, the y calculator and the line options. */
public class StateBase extends RenderPassData {
    public final FloatValues xCoordinates = new FloatValues();
    public final FloatValues yCoordinates = new FloatValues();
    public CoordinateCalculator yCalculator;
    public float zeroLineCoordinate;
    public boolean isDigitalLine;
    public boolean closedLines;
}
