/*
 * Android view that paints every donut series of a pie chart surface onto the canvas, then
 * publishes a draw event on the surface's event bus. For each series it first rebuilds the cached
 * segment data under the data's write lock, whenever the layout is flagged invalid or the cache is
 * invalid. It then draws each segment and, if enabled, its rotated label through the series'
 * RoundedCornerDrawable service. Selected segments and their labels are shifted outward along
 * their mid-angle by the explode offset. Background setters are overridden to do nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixvevio.charting.visuals.SciPieChartSurface;

import java.util.ArrayList;

public final class PieChartView extends View {
    public final PieChart surface;
    public final DrawEvent drawEvent;

    public PieChartView(Context context, PieChart surface) {
        super(context);
        this.surface = surface;
        this.drawEvent = new DrawEvent(this);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a null canvas nothing is drawn and no draw event is published.
        if (canvas != null) {
            RenderableSeriesCollection seriesList = this.surface.getRenderableSeries();
            // Series are walked from last to first, so the first series in the collection is
            // painted last and ends up on top.
            for (int size = seriesList.size() - 1; size >= 0; size--) {
                DonutRenderableSeries renderableSeries = (DonutRenderableSeries) seriesList.get(size);

                // update cached layout if flag is set
                if (renderableSeries.layoutInvalid || !renderableSeries.segmentData.isValid) {
                    ReadWriteLockHolder lock = renderableSeries.segmentData.lock;
                    lock.lockWrite();
                    try {
                        renderableSeries.segmentData.clear();
                        renderableSeries.updateSegments(renderableSeries.segmentData);
                        // The cache counts as valid only when at least one segment was produced,
                        // so an empty result is rebuilt again on the next draw. Unlocking in
                        // finally releases the lock even if updateSegments throws.
                        renderableSeries.segmentData.isValid = renderableSeries.segmentData.items.size() > 0;
                    } finally {
                        lock.unlockWrite();
                    }
                    renderableSeries.layoutInvalid = false;
                }

                if (renderableSeries.segmentData.isValid) {
                    // nothing to draw if collection is empty
                    if (renderableSeries.segments != null && renderableSeries.segments.size() > 0 && renderableSeries.visibility.value && renderableSeries.ready) {
                        ReusableDataState data = renderableSeries.segmentData;
                        RoundedCornerDrawable painter = renderableSeries.services.getService(RoundedCornerDrawable.class);
                        // The painter is pointed at this canvas and segment data before any
                        // segment is drawn, and its shared state is cleared after the labels.
                        painter.updateBounds(canvas, data);
                        ArrayList segments = data.items;
                        float explodeOffset = renderableSeries.explodeOffset.value;
                        for (int i = 0; i < segments.size(); i++) {
                            PieSegment segment = (PieSegment) segments.get(i);
                            float startAngle = segment.startAngle;
                            float sweepAngle = segment.sweepAngle;
                            DashedStrokeStyle dashedStrokeStyle = segment.fillStyle;
                            LineSegmentPainter strokeStyle = segment.strokeStyle;
                            if (segment.isSelected) {
                                painter.canvas.save();
                                // Offset vector along the segment's mid-angle in degrees. Example:
                                // start 0, sweep 90 and offset 10 give 45 degrees and a shift of
                                // about (7.07, 7.07). save and restore confine the shift to this
                                // segment.
                                float cos = (float) (((double) explodeOffset) * Math.cos(Math.toRadians((double) (sweepAngle / 2.0f + startAngle))));
                                float sin = (float) (((double) explodeOffset) * Math.sin(Math.toRadians((double) (sweepAngle / 2.0f + startAngle))));
                                painter.canvas.translate(cos, sin);
                                painter.drawShape(startAngle, sweepAngle, dashedStrokeStyle, strokeStyle);
                                painter.canvas.restore();
                            } else {
                                painter.drawShape(startAngle, sweepAngle, dashedStrokeStyle, strokeStyle);
                            }
                        }
                        if (renderableSeries.drawLabels.value) {
                            // Labels sit midway between the rings; for example, inner radius 50
                            // and outer radius 100 give 75.
                            float labelRadius = (renderableSeries.outerRadius + renderableSeries.innerRadius) * 0.5f;
                            PointF center = renderableSeries.center;
                            float centerX = center.x;
                            float centerY = center.y;
                            int segmentCount = segments.size();
                            for (int i2 = 0; i2 < segmentCount; i2++) {
                                PieSegment labelSegment = (PieSegment) segments.get(i2);
                                float labelStart = labelSegment.startAngle;
                                float labelSweep = labelSegment.sweepAngle;
                                String label = labelSegment.label;
                                FontStyle2 styleKey = labelSegment.textStyle;
                                if (labelSegment.isSelected) {
                                    painter.canvas.save();
                                    float midAngle = labelSweep / 2.0f + labelStart;
                                    float cos2 = (float) (((double) explodeOffset) * Math.cos(Math.toRadians((double) midAngle)));
                                    float sin2 = (float) (((double) explodeOffset) * Math.sin(Math.toRadians((double) midAngle)));
                                    painter.canvas.translate(cos2, sin2);
                                    painter.drawRotatedText(label, styleKey, centerX, centerY, midAngle, labelRadius);
                                    painter.canvas.restore();
                                } else {
                                    painter.drawRotatedText(label, styleKey, centerX, centerY, labelSweep / 2.0f + labelStart, labelRadius);
                                }
                            }
                        }

                        // clear internal shared data
                        painter.clearState();
                    }
                }
            }

            ((SciPieChartSurface) this.surface).eventBus.publish(this.drawEvent);
        }
    }

    /**
     * Calls to these three background setters have no effect on the view.
     */
    @Override
    public final void setBackground(Drawable drawable) {
    }

    @Override
    public final void setBackgroundColor(int i) {
    }

    @Override
    public final void setBackgroundResource(int i) {
    }
}
