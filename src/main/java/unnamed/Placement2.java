/*
 * Ten placement values, four sides, four corners, Axis and Auto, with ordinals in declaration
 * order.
 */
package unnamed;

public enum Placement2 {
    Right,
    TopRight,
    BottomRight,
    Bottom,
    Left,
    TopLeft,
    BottomLeft,
    Top,
    Axis,
    Auto
}
