/*
 * Stand-in for the chart library's series set manager (the com.ixvevio chart library is not served here).
 * Written from its caller SciPieChartSurface (new SeriesSetManager(callback, selectedSeries, flags),
 * replace(old, new)): it follows the surface's current series collection and reports its changes.
 */
package unnamed;

import java.util.ArrayList;

public final class SeriesSetManager implements ObservableCollection.Observer {
    public final SeriesChangeCallback callback;
    /** The selected series: a series that leaves the surface leaves this list too. */
    public final RenderableSeriesCollection selectedSeries;
    public final int flags;

    public SeriesSetManager(SeriesChangeCallback callback, RenderableSeriesCollection selectedSeries, int flags) {
        this.callback = callback;
        this.selectedSeries = selectedSeries;
        this.flags = flags;
    }

    /** Stops following the previous collection (its series leave) and follows the new one (its series join). */
    public final void replace(ObservableCollection previous, ObservableCollection current) {
        if (previous != null) {
            previous.removeObserver(this);
        }
        if (current != null) {
            current.addObserver(this);
        }
        ArrayList oldItems = previous != null ? new ArrayList(previous) : null;
        ArrayList newItems = current != null ? new ArrayList(current) : null;
        if (oldItems != null) {
            selectedSeries.removeAll(oldItems);
        }
        callback.onSeriesChanged(oldItems, newItems);
    }

    @Override
    public final void onCollectionChanged(ObservableCollection source, CollectionChangedEventArgs args) {
        selectedSeries.removeAll(args.oldItems);
        callback.onSeriesChanged(args.oldItems, args.newItems);
    }
}
