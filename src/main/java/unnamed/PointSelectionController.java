/*
 * Axis builder whose withVisibleRange swaps the axis's current range for a new DoubleRange checked
 * against the axis's series type. It moves the axis listener from the old range object to the new
 * one. If the two ranges differ, it calls the listener with the old range's min and max.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class PointSelectionController extends AxisBuilder {
    @Override
    public final AxisBuilder getThis() {
        return this;
    }

    public final void withVisibleRange(final double min, final double max) {
        final DoubleRange doubleRange = new DoubleRange(min, max);
        final ChartAxisBase chartAxisBase = (ChartAxisBase)this.axis;
        final ArrayCallback currentRange = chartAxisBase.currentRange;
        if (currentRange != doubleRange) {
            final ArrayCallback currentRange2 = (ArrayCallback)TypeChecks.requireInstance(doubleRange, chartAxisBase.getSeriesType(), "Expected instance of %s");
            final ArrayCallback currentRange3 = chartAxisBase.currentRange;
            final Observer2 listener = chartAxisBase.listener;
            // The listener is detached before the swap and re-attached afterwards, so it ends up
            // observing only the new range.
            currentRange3.removeObserver(listener);
            chartAxisBase.currentRange = currentRange2;
            if (!currentRange2.equals(currentRange3)) {
                listener.onRangeChanged(currentRange3.getMin(), currentRange3.getMax());
            }
            currentRange2.addObserver(listener);
        }
    }

    public PointSelectionController(final ModeHolder modeHolder, final DisplayMetrics displayMetrics) {
        super(modeHolder, displayMetrics);
    }
}
