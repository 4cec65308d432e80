package unnamed;

/**
 * Marker interface that adds nothing to Dimensions.
 */
public interface ScrollListener extends Dimensions {
}
