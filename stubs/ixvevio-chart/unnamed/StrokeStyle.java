/*
 * Stand-in for the chart library's solid pen style (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (IxveVioColumnView, IxveVioDonutView: color, anti-aliasing, thickness,
 * dash intervals or null) on the tree's pen style base DashedStrokeStyle.
 */
package unnamed;

/** A pen of one colour. */
public final class StrokeStyle extends DashedStrokeStyle {
    public final int color;

    public StrokeStyle(int color, boolean antiAlias, float thickness, float[] dashes) {
        super(antiAlias, thickness, dashes);
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && ((StrokeStyle) other).color == color;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + color;
    }
}
