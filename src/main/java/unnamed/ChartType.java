/*
 * Enumerates six fixed chart kinds, from plain Xy series to Heatmap.
 */
package unnamed;

public enum ChartType {
    Xy,
    Xyy,
    Xyz,
    Hl,
    Ohlc,
    Heatmap
}
