/*
 * Five placement choices, the four sides plus Auto; declares no fields or methods.
 */
package unnamed;

public enum Placement {

    Right,
    Left,
    Top,
    Bottom,
    Auto
}
