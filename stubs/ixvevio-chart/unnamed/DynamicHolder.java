/*
 * Stand-in for the chart library's series property change hook (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (RenderSeries, BaseScreenPresenter, MountainAreaRenderer): only what they use.
 */
package unnamed;

/** The change hook of a series' properties: a change asks the series for a new drawing pass. */
public final class DynamicHolder implements ChangeListener {
    public final RenderSeries series;

    public DynamicHolder(RenderSeries series) {
        this.series = series;
    }

    @Override
    public void onChanged() {
        series.dataChanged = true;
        series.redraw();
    }
}
