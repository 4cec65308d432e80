package unnamed;

/** The adapter a chart legend is given for its rows; the legend keeps none (its getter answers null). */
public interface LegendAdapter {
}
