/*
 * Stand-in for the chart library's axis property listener (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartAxisBase: new SeriesHost(axis, kind)): only what they use.
 */
package unnamed;

/**
 * The change hook of an axis property: any change invalidates the axis. kind 1 is a change of what is drawn,
 * kind 2 a change of the axis layout and kind 0 one that needs no redraw.
 */
public final class SeriesHost implements ChangeListener {
    public final ChartAxisBase axis;
    public final int kind;

    public SeriesHost(ChartAxisBase axis, int kind) {
        this.axis = axis;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        if (kind != 0) {
            axis.invalidate(kind == 2);
        }
    }
}
