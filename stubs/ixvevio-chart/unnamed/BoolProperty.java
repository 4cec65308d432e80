/*
 * Stand-in for the chart library's boolean property (the com.ixvevio chart library is not served here).
 * Written from its callers (ChartAxisBase's visibility flags, the pie series' visibility/labels/animation flags).
 */
package unnamed;

/** A boolean value whose owner is told (ChangeListener) when it changes. */
public final class BoolProperty {
    public final ChangeListener listener;
    public boolean value;
    public final int flags;

    public BoolProperty(ChangeListener listener, boolean value, int flags) {
        this.listener = listener;
        this.value = value;
        this.flags = flags;
    }

    public final boolean getValue() {
        return value;
    }

    public final void setValue(boolean newValue) {
        if (this.value == newValue) {
            return;
        }
        this.value = newValue;
        if (listener != null) {
            listener.onChanged();
        }
    }
}
