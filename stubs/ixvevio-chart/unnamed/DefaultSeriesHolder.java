/*
 * Stand-in for the chart library's series style host (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (MountainAreaRenderer: new DefaultSeriesHolder(1), BaseScreenPresenter): only what they use.
 */
package unnamed;

/** Applies a theme's series styles to the series it hosts (kind 1: a mountain series' line pen). */
public final class DefaultSeriesHolder {
    public final int kind;
    public RenderSeries series;

    public DefaultSeriesHolder(int kind) {
        this.kind = kind;
    }

    /** The theme's mountain line pen, unless the app set the series' own pen. */
    public void applyMountainLine(StrokeStyle pen) {
        if (series != null) {
            series.strokeStyle.update(pen);
        }
    }
}
