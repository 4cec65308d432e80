/*
 * Lists three placement options: centered, top-left corner and bottom-right corner.
 */
package unnamed;

public enum Alignment {
    CENTER,
    TOP_LEFT,
    BOTTOM_RIGHT
}
