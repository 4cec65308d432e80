/*
 * Stand-in for the chart library's two-dimensional direction (the com.ixvevio chart library is not served here; R8 name vf1).
 * Written from its callers (AnnotationBase's drag/resize directions, IxveVioView's pan and zoom directions).
 */
package unnamed;

public enum ScrollDirection {
    XDirection,
    YDirection,
    XyDirection
}
