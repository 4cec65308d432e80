package unnamed;

/**
 * A list item that can stick to the top of its form list (the container view models' sticky flag);
 * the list's sticky-header predicate (SelectionPredicate) reads it by adapter position.
 */
public interface LayoutAttributes {
    boolean isSticky();
}
