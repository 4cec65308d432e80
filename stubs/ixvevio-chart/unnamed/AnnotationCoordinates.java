/*
 * Stand-in for the chart library's annotation coordinate mode (the com.ixvevio chart library is not served here; R8 name cg).
 * Written from its callers (AnnotationBase, IxveVioView): Absolute coordinates are data values on the axes; in a
 * relative direction a coordinate is a fraction of the surface's size.
 */
package unnamed;

public enum AnnotationCoordinates {
    Absolute,
    Relative,
    RelativeX,
    RelativeY
}
