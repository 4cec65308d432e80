/*
 * Lists five modes for how an axis handles its extents: none, stretching, or clipping.
 */
package unnamed;

public enum AxisExtentsMode {
    None,
    StretchAtExtents,
    ClipAtMin,
    ClipAtMax,
    ClipAtExtents
}
