/*
 * Stand-in for the chart library's pie/donut renderable series base (the com.ixvevio chart library is not served
 * here). Written from its callers SciPieChartSurface (size, sizing mode, offset, layout, applyTheme) and
 * PieChartView (visibility, services, readiness).
 */
package unnamed;

public abstract class RenderableSeriesBase implements Attachable, ChangeListener {
    /** The ring's thickness: pixels (Absolute) or units of the surface's scale (Relative). */
    public final SizeProperty seriesSize = new SizeProperty(this, 1f);
    public final TaskDispatcher sizingMode = new TaskDispatcher(0, this, SizingMode.Relative);
    /** How far a selected segment is moved out. */
    public final SizeProperty offset = new SizeProperty(this, 0f);
    public final BoolProperty visibility = new BoolProperty(this, true, 0);
    /** The services of the surface the series is attached to (null while detached). */
    public BehaviorHost services;
    /** Attached and laid out at least once: it may be drawn. */
    public boolean ready;
    /** The computed segments must be computed again before the next draw. */
    public boolean layoutInvalid = true;

    @Override
    public void attachTo(BehaviorHost services) {
        this.services = services;
        this.layoutInvalid = true;
    }

    @Override
    public void detach() {
        this.services = null;
        this.ready = false;
    }

    @Override
    public final boolean isAttached() {
        return this.services != null;
    }

    /** A property changed: the segments are computed again and the surface redraws. */
    @Override
    public void onChanged() {
        this.layoutInvalid = true;
        BehaviorHost services = this.services;
        if (services != null) {
            PieChart surface = services.getService(PieChart.class);
            if (surface != null) {
                surface.invalidateView();
            }
        }
    }

    /** Takes its ring from info.innerRadius outwards and moves info.innerRadius to its outer edge. */
    public abstract void layout(PieLayoutInfo info);

    /** The theme's style; the stand-in series keep their own colours. */
    public void applyTheme(ChartStyle style) {
    }
}
