package unnamed;

/**
 * Ordinals follow declaration order: EMPTY 0, FILLED 1, ERROR 2.
 */
public enum ContentState {
    EMPTY,
    FILLED,
    ERROR
}
