/*
 * Stand-in for the chart library's pan clipping target (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView (the pan modifier clips against the axis' maximum range).
 */
package unnamed;

public enum ClipTarget {
    MaximumRange
}
