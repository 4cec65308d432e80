package unnamed;

/** Which shimmer placeholder draws an element: DEFAULT (the element's own layout) or SCI_CHART (a chart). */
public enum ShimmerType {
    DEFAULT,
    SCI_CHART
}
