/*
 * Stand-in for the chart library's axis base (an axis with its view, formats, tick and label providers) (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartAxisBase, NumericChartView, ChartModifier, ChartRenderer, AxisModifierSurface,
 * IxveVioColumnView, IxveVioView): only what they use.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * An axis: its view, its label formats, its tick and label providers and tick label style, its modifiers.
 * It computes no layout and draws nothing.
 */
public abstract class ModeHolder extends ChartAxisBase {
    public final View view;
    public final DecimalFormat textFormat = new DecimalFormat();
    public final DecimalFormat cursorTextFormat = new DecimalFormat();
    public final GravityProperty gravityProperty = new GravityProperty(primaryHost, 0);
    /** The style of the tick labels (a FontStyle2). */
    public final TaskDispatcher tickLabelStyle = new TaskDispatcher(0, primaryHost, FontStyle2.DEFAULT);
    public final ArrayList<Object> modifiers = new ArrayList<>();
    public boolean drawEnabled = true;
    public boolean isXAxis;
    public boolean isMirrored;
    public Placement axisAlignment = Placement.Auto;
    /** The colour of the axis line (AxisBuilder.withAxisColor). */
    public int axisColor;
    /** How far the visible range grows past the data: min and max as fractions of the data's span (IxveVioView's y axis). */
    public DoubleRange growBy;
    /** The id annotations and series name the axis by. */
    public String axisId = "DefaultAxisId";
    /** Whether the axis is the first of its side (the one its side's layout measures first). */
    public boolean isPrimaryAxis = true;
    /** Where the axis is laid out on its surface. */
    public final Rect bounds = new Rect();
    public DataRangeProvider rangeProvider;
    public ITransformation transformation;
    public TickProvider tickProvider;
    public LabelProvider labelProvider;

    public ModeHolder(ObservableRange visibleRange, View view) {
        super(visibleRange);
        this.view = view;
    }

    public abstract double toDouble(Comparable value);

    public abstract Comparable toComparable(double value);

    @Override
    public Comparable valueToComparable(double value) {
        return toComparable(value);
    }

    @Override
    public double comparableToDouble(Comparable value) {
        return toDouble(value);
    }

    @Override
    public void invalidate(boolean layout) {
        if (view != null) {
            view.invalidate();
        }
    }

    @Override
    public void onSeriesChanged() {
        invalidate(false);
    }

    public void addModifier(Object modifier) {
        modifiers.add(modifier);
        AttachUtil.attach(this, modifier);
    }

    public void setTickProvider(TickProvider tickProvider) {
        this.tickProvider = tickProvider;
        invalidate(true);
    }

    public void setLabelProvider(LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
        invalidate(true);
    }

    /** Makes range the axis' visible range limits' source: the current range takes its bounds. */
    public void applyRange(ArrayCallback range) {
        if (range != null && range.isDefined()) {
            currentRange.setBounds(range.getMin(), range.getMax());
        }
    }

    /** The visible range that shows all of the data: the current range here, where no series reach the axis. */
    public ArrayCallback computeRange(boolean forceRecalculate) {
        return currentRange;
    }

    /** The surface the axis is on, or null while it is on none. */
    public ChartView getParentSurface() {
        return isAttached() ? getServices().getService(ChartView.class) : null;
    }

    /** Lays the axis out again (after it moved to another side). */
    public void requestAxisLayout() {
        if (view != null) {
            view.requestLayout();
        }
    }

    /** The axis' side changed: redrawn with a new layout. */
    public void onAxisAlignmentChanged() {
        invalidate(true);
    }
}
