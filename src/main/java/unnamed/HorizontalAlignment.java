package unnamed;

/**
 * How a horizontal container places its row of children (the element's alignment name, LEFT when it
 * is missing or unknown): packed to the left, centred or to the right, or FILL (spread over the width,
 * starting at the left). HorizontalContainerLayout lays the row out by it.
 */
public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT,
    FILL
}
