/*
 * Caches two text forms of a value for the axis it was built with. updateLabels formats the value
 * through the axis's scale as a label and as a cursor label, and clear drops both.
 */
package unnamed;

public final class AxisLabelProvider implements AxisSource {
    public final AttachedView axis;
    public CharSequence label;
    public CharSequence formattedValue;

    public AxisLabelProvider(AttachedView axis) {
        this.axis = axis;
    }

    @Override
    public final AttachedView getAxis() {
        throw null;
    }

    @Override
    public final void clear() {
        label = null;
        formattedValue = null;
    }

    public final void updateLabels(Comparable value) {
        final AttachedView axis = this.axis;

        // Assumes the axis is a ChartAxisBase; any other AttachedView makes this cast throw
        // ClassCastException.
        ChartAxisBase base = (ChartAxisBase) axis;
        CharSequence title = (CharSequence) base.axisTitle.value;
        ChartScale scale = base.scale;
        this.label = scale.formatLabel(Intrinsics.Q(value));
        ChartScale scale2 = base.scale;
        // Both strings come from the same scale, so they differ only in the formatting that each
        // scale call applies.
        this.formattedValue = scale2.formatCursorLabel(Intrinsics.Q(value));
    }
}
