/*
 * Stand-in for the chart library's rollover modifier (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView: the line that follows a touch over the series in the chart element's rollover
 * style, whether it interpolates between points, and whether it shows labels on the axes.
 */
package unnamed;

public final class ChartRolloverModifier extends ChartModifierBase {
    /** The rollover's labels on the axes. */
    public static final class AxisLabels {
        public boolean visible = true;

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    public final RolloverStyle style;
    public final BoolProperty useInterpolationProperty = new BoolProperty(null, false, 0);
    public final AxisLabels axisLabels = new AxisLabels();
    public boolean showAxisLabels = true;

    public ChartRolloverModifier(RolloverStyle style) {
        this.style = style;
    }
}
