/*
 * Stand-in for the chart library's gradient pen (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView (a line that changes colour at a point: a two-colour gradient brush and the
 * line's thickness). The stand-in's paint takes the brush's first colour.
 */
package unnamed;

public final class GradientStroke extends DashedStrokeStyle {
    public final LinearGradientDrawable brush;

    public GradientStroke(LinearGradientDrawable brush, float thickness) {
        super(true, thickness, null);
        this.brush = brush;
    }

    @Override
    public int getColor() {
        return brush.colors.length > 0 ? brush.colors[0] : 0;
    }
}
