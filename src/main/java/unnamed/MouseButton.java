/*
 * Three mouse buttons, with ordinals 0 left, 1 middle and 2 right.
 */
package unnamed;

public enum MouseButton {
    LEFT,
    MIDDLE,
    RIGHT,
}
