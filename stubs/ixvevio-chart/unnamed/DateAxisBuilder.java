/*
 * Stand-in for the chart library's date axis builder (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView: it builds on a ChartDateAxis, as the numeric builder does on a numeric axis.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DateAxisBuilder extends AxisBuilder {
    public DateAxisBuilder(ChartDateAxis axis, DisplayMetrics displayMetrics) {
        super(axis, displayMetrics);
    }

    @Override
    public AxisBuilder getThis() {
        return this;
    }
}
