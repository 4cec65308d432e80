package unnamed;

/**
 * A form element view whose height changes by itself (the expandable container opens and closes its
 * body). The horizontal and vertical containers keep a wrap-content height of such a view as it is
 * instead of turning it into a constrained (match-constraint, wrap) height.
 */
public interface ExpandableView {
}
