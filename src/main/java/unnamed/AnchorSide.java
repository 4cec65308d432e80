/*
 * Six placement choices for an anchor, including an Auto choice.
 */
package unnamed;

public enum AnchorSide {
    Inside,
    Left,
    Right,
    Top,
    Bottom,
    Auto
}
