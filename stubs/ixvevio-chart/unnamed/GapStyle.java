/*
 * Stand-in for the chart library's gap style (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (MountainAreaRenderer): only what they use.
 */
package unnamed;

/** How a line series draws over missing (NaN) values. */
public enum GapStyle {
    DrawGaps,
    ClosedLines
}
