/*
 * Stand-in for the chart library's two-dimensional direction (the com.ixvevio chart library is not served here; AnnotationBase names it vf1).
 * Written from its callers (AnnotationBase's drag/resize directions, IxveVioView's pan and zoom directions).
 */
package unnamed;

public enum ScrollDirection {
    XDirection,
    YDirection,
    XyDirection
}
