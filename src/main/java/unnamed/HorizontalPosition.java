package unnamed;

/**
 * Where a vertical container (or a grid cell) places each child across its width (the element's
 * alignment name, LEFT when it is missing or unknown): left, centre or right. ArrangeChildrenAction
 * lays the column out by it.
 */
public enum HorizontalPosition {
    LEFT,
    CENTER,
    RIGHT
}
