/*
 * Stand-in for the chart library's brush holder (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ColumnRenderableSeries): only what they use.
 */
package unnamed;

/** A brush made for one colour, kept until the colour changes. */
public final class ColorBrushHolder {
    public final int kind;
    public final boolean antiAlias;
    public KeyedTarget brush;
    public Integer color;

    public ColorBrushHolder(int kind, boolean antiAlias) {
        this.kind = kind;
        this.antiAlias = antiAlias;
    }
}
