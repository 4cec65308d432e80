/*
 * Stand-in for the chart library's float property (the com.ixvevio chart library is not served here).
 * Written from its callers (SciPieChartSurface's hole radius / series spacing, the pie series' sizes and angles,
 * ChartAxisBase's paddings): `value`, setValue, setNumericValue; its owner is told on a change.
 */
package unnamed;

/** A float value whose owner is told (ChangeListener) when it changes. */
public final class SizeProperty {
    public final ChangeListener listener;
    public float value;

    public SizeProperty(ChangeListener listener, float value) {
        this.listener = listener;
        this.value = value;
    }

    public final float getValue() {
        return value;
    }

    public final void setValue(float newValue) {
        if (Float.compare(this.value, newValue) == 0) {
            return;
        }
        this.value = newValue;
        if (listener != null) {
            listener.onChanged();
        }
    }

    /** Kotlin callers pass an Int or a Float. */
    public final void setNumericValue(Number newValue) {
        setValue(newValue.floatValue());
    }
}
