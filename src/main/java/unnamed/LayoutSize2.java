package unnamed;

/**
 * Dimension constraints for view measurement.
 */
public enum LayoutSize2 {

    /**
     * Size defined by explicit size value.
     */
    FIXED,

    /**
     * Size should fit to view content.
     */
    WRAP_CONTENT,

    /**
     * Size will be defined after all constraints are applied.
     */
    MATCH_CONSTRAINT,

    /**
     * Size should fill parent container size.
     */
    MATCH_PARENT;
}
