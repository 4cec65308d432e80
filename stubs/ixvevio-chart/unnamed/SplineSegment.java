/*
 * Stand-in for the chart library's spline segment (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView, which only names its class for the segment pool.
 */
package unnamed;

public final class SplineSegment {
}
