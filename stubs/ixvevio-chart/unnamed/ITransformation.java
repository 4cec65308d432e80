/*
 * Stand-in for the chart library's coordinate transformation (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (BufferUpdateTask, ModeHolder): only what they use.
 */
package unnamed;

/** Turns axis values into pixel coordinates. */
public interface ITransformation {
    float convertValue(double value);

    void convertValues(double[] values, float[] coordinates, int count);
}
