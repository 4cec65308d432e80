/*
 * Names which dimensions a resize applies to: width, height or both.
 */
package unnamed;

public enum ResizeAxis {
    WIDTH,
    HEIGHT,
    BOTH
}
