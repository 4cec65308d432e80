/*
 * Stand-in for the chart library's axis builder base (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (PointSelectionController, DisplayHelper, IxveVioColumnView, IxveVioView):
 * only what they use.
 */
package unnamed;

import android.util.DisplayMetrics;

/** Builds one axis: holds the axis it configures and the display metrics for sizes given in dp. */
public abstract class AxisBuilder {
    public final ModeHolder axis;
    public final DisplayMetrics displayMetrics;

    protected AxisBuilder(ModeHolder axis, DisplayMetrics displayMetrics) {
        this.axis = axis;
        this.displayMetrics = displayMetrics;
    }

    /** This builder, as its own type. */
    public abstract AxisBuilder getThis();

    /** Gives the axis line this colour; this builder. */
    public AxisBuilder withAxisColor(int color) {
        ((ModeHolder) axis).axisColor = color;
        return getThis();
    }
}
