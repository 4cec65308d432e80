package unnamed;

/**
 * Declaration order fixes the ordinals, from NONE at 0 to CENTER_Y at 8.
 */
public enum gl {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y;
}
