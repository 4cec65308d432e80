package unnamed;

/**
 * Where an annotation is drawn: above or below the chart, or on an axis.
 */
public enum AnnotationLayer {
    AboveChart,
    BelowChart,
    XAxis,
    YAxis;
}
