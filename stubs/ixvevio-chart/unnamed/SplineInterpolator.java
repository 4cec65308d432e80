/*
 * Stand-in for the chart library's spline interpolator (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView (the smooth line series' interpolator over a scratch buffer).
 */
package unnamed;

public final class SplineInterpolator {
    public final SplineBuffer buffer;

    public SplineInterpolator(SplineBuffer buffer) {
        this.buffer = buffer;
    }
}
