/*
 * Builds three float buffers for a chart series (fill, line and marker) from the view's scale
 * buffer, drawing through one of two shared renderers. updateValues clears all three, then refills
 * each only when its option is enabled on the view and its source data is non-empty. Fill and
 * marker read the y values; line reads the x values. Detaching disposes the buffers' items, while
 * cancel and onAttached do nothing. The view is cast to both ChartAxisBase and SeriesInfo, so it
 * must be both.
 */
package unnamed;

import com.ixvevio.core.model.FloatValues;

public final class FloatSeriesRenderer extends AttachablePresenter implements Attachable, Cancellable, Disposable3 {
    public static final DefaultSeriesRenderer defaultRenderer = new DefaultSeriesRenderer();
    public static final AlternateSeriesRenderer alternateRenderer = new AlternateSeriesRenderer();
    public final FloatValues fillValues = new FloatValues();
    public final FloatValues lineValues = new FloatValues();
    public final FloatValues markerValues = new FloatValues();
    public final SeriesHandler firstHandler = new SeriesHandler(this, 0);
    public final SeriesHandler secondHandler = new SeriesHandler(this, 1);
    public final SeriesHandler thirdHandler = new SeriesHandler(this, 2);

    @Override
    public final void cancel() {
    }

    @Override
    public final void onAttached(SeriesCollection parent) {
    }

    @Override
    public final void onDetached() {
        this.fillValues.disposeItems();
        this.lineValues.disposeItems();
        this.markerValues.disposeItems();
    }

    /**
     * colorHigh is used only for vertical series; otherwise it is overwritten with colorLow. For
     * example, a horizontal series called with (red, blue) draws everything in red.
     */
    public final void updateValues(int colorLow, int colorHigh) {
        // Clearing first means a disabled option or an empty source leaves that buffer empty
        // rather than holding stale values from an earlier call.
        this.fillValues.clear();
        this.lineValues.clear();
        this.markerValues.clear();
        ChartAxisBase axis = (ChartAxisBase) this.view;
        TrackState trackState = axis.trackLayout.state;
        FloatValuesBuffer buffer = axis.scaleModel.buffer;
        boolean hasYValues = buffer.yValues.size() > 0;
        FloatValues xValues = buffer.xValues;
        boolean hasXValues = xValues.size() > 0;

        // Vertical series draw with the second value, all others with the first
        SeriesDataRenderer dataRenderer;
        if (((SeriesInfo) this.view).isVertical()) {
            dataRenderer = alternateRenderer;
        } else {
            dataRenderer = defaultRenderer;
            colorHigh = colorLow;
        }

        SeriesCollection collection = this.view;
        if (((ChartAxisBase) collection).fillOption.enabled && hasYValues) {
            boolean reversed = trackState.reversed;
            // Only the fill pass is animated and takes the track's reversed flag.
            dataRenderer.drawSeriesAnimated(this.fillValues, buffer.yValues, colorHigh, reversed, collection);
        }
        if (((ChartAxisBase) this.view).lineOption.enabled && hasXValues) {
            dataRenderer.drawSeries(this.lineValues, xValues, colorHigh);
        }
        if (((ChartAxisBase) this.view).markerOption.enabled && hasYValues) {
            dataRenderer.drawSeries(this.markerValues, buffer.yValues, colorHigh);
        }
    }
}
