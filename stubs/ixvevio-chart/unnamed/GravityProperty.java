/*
 * Stand-in for the chart library's integer property (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartAxisBase, NumericChartView): only what they use.
 */
package unnamed;

/** An int value with a change hook. */
public final class GravityProperty {
    public final ChangeListener listener;
    public int value;
    /** Whether the value may still be set by the axis itself (false once the app has set it). */
    public boolean enabled = true;

    public GravityProperty(ChangeListener listener, int value) {
        this.listener = listener;
        this.value = value;
    }

    public void setValue(int newValue) {
        enabled = false;
        int old = value;
        if (old != newValue) {
            value = newValue;
            onChanged(old, newValue);
        }
    }

    public void onChanged(int oldValue, int newValue) {
        if (listener != null) {
            listener.onChanged();
        }
    }
}
