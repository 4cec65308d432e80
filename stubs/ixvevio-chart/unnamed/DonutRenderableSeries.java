/*
 * Stand-in for the chart library's donut renderable series (the com.ixvevio chart library is not served here).
 * Written from its callers IxveVioDonutView (segments, animated, startAngle, rotation = the spacing between
 * segments in pixels), SciPieChartSurface (layout) and PieChartView (segment data, radii, centre, labels).
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/** A ring of segments, each taking the share of 360 degrees its value has of the total. */
public final class DonutRenderableSeries extends RenderableSeriesBase implements ObservableCollection.Observer {
    /** The segments (Controller). */
    public final ObservableCollection segments = new ObservableCollection();
    public final BoolProperty animated = new BoolProperty(this, true, 0);
    public final BoolProperty drawLabels = new BoolProperty(this, false, 0);
    /** Where the first segment starts, in degrees (0 = 3 o'clock, clockwise). */
    public final SizeProperty startAngle = new SizeProperty(this, 0f);
    /** The gap between neighbouring segments, in pixels. */
    public final SizeProperty rotation = new SizeProperty(this, 0f);
    /** How far a selected segment is moved out, in pixels. */
    public final SizeProperty explodeOffset = new SizeProperty(this, 0f);
    /** The computed segments (PieSegment). */
    public final ReusableDataState segmentData = new ReusableDataState();
    public final PointF center = new PointF();
    public float innerRadius;
    public float outerRadius;

    public DonutRenderableSeries() {
        segments.addObserver(this);
    }

    @Override
    public final void onCollectionChanged(ObservableCollection source, CollectionChangedEventArgs args) {
        for (Object old : args.oldItems) {
            ((Controller) old).owner = null;
        }
        for (Object item : args.newItems) {
            ((Controller) item).owner = this;
        }
        onChanged();
    }

    @Override
    public final void layout(PieLayoutInfo info) {
        float size = this.seriesSize.value;
        if ((SizingMode) this.sizingMode.value == SizingMode.Relative) {
            size *= info.scale;
        }
        this.center.set(info.center);
        this.innerRadius = info.innerRadius;
        this.outerRadius = info.innerRadius + size;
        info.innerRadius = this.outerRadius;
        this.layoutInvalid = true;
        this.ready = isAttached();
    }

    /** Computes the segments' angles into data (cleared by the caller), with the ring's circle. */
    public final void updateSegments(ReusableDataState data) {
        data.circleCenter.set(this.center);
        data.circleRadius = this.outerRadius;
        data.pendingValue = this.innerRadius;
        data.circleArcOffset = this.rotation.value / 2f;
        ArrayList list = new ArrayList(this.segments);
        float total = 0f;
        for (Object item : list) {
            total += Math.max(((Controller) item).value.value, 0f);
        }
        if (total <= 0f) {
            return;
        }
        float angle = this.startAngle.value;
        for (Object item : list) {
            Controller controller = (Controller) item;
            float sweep = 360f * Math.max(controller.value.value, 0f) / total;
            PieSegment segment = new PieSegment();
            segment.startAngle = angle;
            segment.sweepAngle = sweep;
            segment.fillStyle = (DashedStrokeStyle) controller.stroke.value;
            segment.strokeStyle = (LineSegmentPainter) controller.fill.value;
            data.items.add(segment);
            angle += sweep;
        }
    }
}
