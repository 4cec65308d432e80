/*
 * Axis view for double values. It converts values to and from double by plain number unboxing and
 * boxing, and reports DoubleRange as its series type. The constructor starts from a 0 to 10 range,
 * sets the label and cursor text patterns, forces gravity to 5, adds a modifier and a scale, and
 * then swaps in a fresh range.
 */
package unnamed;

import android.content.Context;

import com.ixvevio.charting.visuals.axes.AxisModifierSurface;

public class NumericChartView extends ModeHolder implements SurfaceProvider {
    public final TaskDispatcher labelStyle;

    @Override
    public final Class getSeriesType() {
        return DoubleRange.class;
    }
    
    @Override
    public final double toDouble(Comparable value) {
        // A non-Number value throws ClassCastException here.
        return ((Number) value).doubleValue();
    }
    
    @Override
    public final Comparable toComparable(double value) {
        return value;
    }

    public NumericChartView(Context context) {
        super(new DoubleRange(Double.valueOf(0.0), Double.valueOf(10.0d)), new AxisModifierSurface(context));
        this.labelStyle = new TaskDispatcher(0, this.primaryHost, LabelPosition.None);
        this.textFormat.applyPattern("0.###");
        this.cursorTextFormat.applyPattern("0.##");
        GravityProperty gravityProperty = this.gravityProperty;
        // Gravity changes only when the property is enabled and not already 5, so onChanged fires
        // at most once with the old and new values.
        if (gravityProperty.enabled) {
            int i = gravityProperty.value;
            if (i != 5) {
                gravityProperty.value = 5;
                gravityProperty.onChanged(i, 5);
            }
        }
        addModifier(new ChartModifier());
        setScale(new ChartScale(1));
        AxisRange newRange = new AxisRange(new DoubleRange(), new DoubleRange(), RangeBehavior.DEFAULT);
        AxisRange axisRange = this.range;
        // A freshly built range never equals the current one by reference, so the old range is
        // always detached, the new one attached, and a full invalidate requested.
        if (axisRange != newRange) {
            AttachUtil.detach(this, axisRange);
            this.range = newRange;
            AttachUtil.attach(this, newRange);
            invalidate(true);
        }
    }
}
