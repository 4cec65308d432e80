/*
 * Turns touches on the chart into pen and range changes. A press can zoom the shared x-axis range
 * out, and a release or cancel restores it; these steps run only when the view model's
 * compressXAxis flag is set. Press and move give the series a stroke built by the chart from the
 * view model and the touch point. Release and cancel put back the default pen that was passed in.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import ru.ralvoza.finance.core.view.chart.IxveVioView;

public final class ChartTouchListener implements View.OnTouchListener {
    public final IxveVioViewModel viewModel;
    public final DoubleRange series;
    public final ChartAxisBase xAxis;
    public final IxveVioView chart;
    public final RenderSeries renderSeries;
    public final DashedStrokeStyle penStyle;

    public ChartTouchListener(IxveVioViewModel viewModel, DoubleRange series, ChartAxisBase xAxis, IxveVioView chart, RenderSeries renderSeries, DashedStrokeStyle penStyle) {
        this.viewModel = viewModel;
        this.series = series;
        this.xAxis = xAxis;
        this.chart = chart;
        this.renderSeries = renderSeries;
        this.penStyle = penStyle;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        IxveVioViewModel viewModel = this.viewModel;
        ChartAxisBase xAxis = this.xAxis;
        IxveVioView chart = this.chart;
        RenderSeries renderSeries = this.renderSeries;
        DashedStrokeStyle penStyle = this.penStyle;
        int action = event.getActionMasked();
        DoubleRange series = this.series;
        // The flag is read again on every event, so a change in the view model takes effect from
        // the next touch.
        boolean compressXAxis = viewModel.compressXAxis;
        Float pendingWidth;
        float x;
        // Masked action codes: 0 is down, 1 up, 2 move, 3 cancel. Any other code falls through to
        // return false without touching anything.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // move: follow the pointer
                    pendingWidth = chart.pendingWidth;
                    // When the chart holds a pendingWidth, it replaces the finger's x, so the
                    // marker's x stays fixed and only y follows the pointer.
                    if (pendingWidth != null) {
                        x = pendingWidth;
                    } else {
                        x = event.getX();
                    }

                    renderSeries.setStrokeStyle(chart.createSeriesFill(viewModel, x, event.getY()));
                    return false;
                }
                if (action != 3) {
                    return false;
                }
            }

            // up or cancel: restore the range and the default pen
            if (compressXAxis) {
                // A null range skips the restore but still resets the pen.
                if (series != null) {
                    ArrayCallback range = series.copy();
                    // The range is copied, so the original range object is never changed.
                    xAxis.transitionTo(range, 100L);
                }
            }

            // Always returning false leaves the event unconsumed, so the view's own touch handling
            // still runs.
            renderSeries.setStrokeStyle(penStyle);
            return false;
        }

        // down: widen the visible range slightly
        if (compressXAxis) {
            // With compression on and no range, a press returns at once and the series keeps its
            // current pen.
            if (series == null) {
                return false;
            }

            ArrayCallback range = series.copy();
            ((DoubleRange) range).updateRange(0.05, 0.05);
            xAxis.transitionTo(range, 100L);
        }

        pendingWidth = chart.pendingWidth;
        if (pendingWidth == null) {
            x = event.getX();
        } else {
            x = pendingWidth;
        }

        renderSeries.setStrokeStyle(chart.createSeriesFill(viewModel, x, event.getY()));
        return false;
    }
}
