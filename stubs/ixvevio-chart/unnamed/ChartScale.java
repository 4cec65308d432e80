/*
 * Stand-in for the chart library's axis coordinate calculator (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartAxisBase.setScale, NumericChartView: new ChartScale(1)): only what they use.
 */
package unnamed;

/** Turns axis values into pixel coordinates; kind 1 is the linear scale of a numeric axis. */
public final class ChartScale implements Attachable {
    public final int kind;
    private BehaviorHost services;

    public ChartScale(int kind) {
        this.kind = kind;
    }

    @Override
    public void attachTo(BehaviorHost host) {
        services = host;
    }

    @Override
    public void detach() {
        services = null;
    }

    @Override
    public boolean isAttached() {
        return services != null;
    }
}
