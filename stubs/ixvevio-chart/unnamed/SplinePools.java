/*
 * Stand-in for the chart library's smooth line pools (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView: the interpolator, point and segment pools of a smooth line series.
 */
package unnamed;

public final class SplinePools {
    public final ChartObjectPool interpolators;
    public final ChartObjectPool points;
    public final ChartObjectPool segments;

    public SplinePools(ChartObjectPool interpolators, ChartObjectPool points, ChartObjectPool segments) {
        this.interpolators = interpolators;
        this.points = points;
        this.segments = segments;
    }
}
