/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from the callers in this app (widgets/ChartView2, widgets/CubicMarkerView,
 * AccountDetailsFragment): only the classes and members they use, drawing with Canvas.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A line chart: each data set's entries joined by straight lines in x order, with an optional
 * fill down to the fill formatter's value, circles, grid lines, axis labels and the selection
 * (a touch selects the entry nearest in x; lifting the finger ends the selection).
 */
public class LineChart extends Chart implements LineDataProvider {
    /**
     * Only stored: the stub has no drag, scaling, pinch zoom or double-tap zoom, while the
     * library's line chart does these on touch when they are enabled.
     */
    private LineData data;
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float minOffset = 15f;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean drawBorders;
    private boolean letDrawBeyondContent;

    private final RectF content = new RectF();
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
        init(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        axisLeft.setTextSize(10f * density);
        axisRight.setTextSize(10f * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(density);
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    @Override
    public LineData getLineData() { return data; }

    @Override
    public void clear() {
        data = null;
        super.clear();
    }

    @Override
    public boolean isEmpty() { return data == null || data.getEntryCount() <= 0; }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setMinOffset(float offset) { minOffset = offset; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleXEnabled = enabled; scaleYEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public boolean isLetDrawBeyondContent() { return letDrawBeyondContent; }
    public void setLetDrawBeyondContent(boolean enabled) { letDrawBeyondContent = enabled; }

    /** Computes the content area and the value ranges from the view size and the data. */
    public void calculateOffsets() {
        // The minimum offset is used here as pixels, unlike the library, which treats it as dp and
        // converts it to pixels first.
        float left = minOffset;
        float top = minOffset + extraTopOffset;
        float right = getWidth() - minOffset - extraRightOffset;
        float bottom = getHeight() - minOffset - extraBottomOffset;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            labelPaint.setTextSize(xAxis.getTextSize());
            bottom -= labelPaint.getTextSize() + xAxis.getYOffset();
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()
                && axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            labelPaint.setTextSize(axisRight.getTextSize());
            // The label room is the width of one fixed sample string, unlike the library, which
            // measures the axis' longest label.
            right -= labelPaint.measureText("0000.00") + axisRight.getXOffset();
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()
                && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            labelPaint.setTextSize(axisLeft.getTextSize());
            left += labelPaint.measureText("0000.00") + axisLeft.getXOffset();
        }
        content.set(left, top, Math.max(left, right), Math.max(top, bottom));
        if (data == null || data.getEntryCount() == 0) return;
        xMin = data.getXMin();
        xMax = data.getXMax();
        if (xMin == xMax) {
            xMin -= 1f;
            xMax += 1f;
        }
        // The data sets depend on the left axis: its custom minimum and its spaces apply.
        YAxis axis = axisLeft;
        // All data sets are ranged by the left axis alone, and a custom axis maximum is never
        // read. The library honours setAxisMaximum and ranges the right axis from the data sets
        // that depend on it.
        float dataMin = axis.isAxisMinCustom() ? axis.getAxisMinimum() : data.getYMin();
        float dataMax = data.getYMax();
        if (dataMin == dataMax) {
            dataMax += 1f;
            dataMin -= 1f;
        }
        float range = Math.abs(dataMax - dataMin);
        yMin = axis.isAxisMinCustom() ? dataMin : dataMin - range / 100f * axis.getSpaceBottom();
        yMax = dataMax + range / 100f * axis.getSpaceTop();
    }

    /** The pixel position of a value pair (valid after a draw or calculateOffsets). */
    public MPPointF getPixelForValues(float x, float y) {
        float px = content.left + (x - xMin) / (xMax - xMin) * content.width();
        float py = content.bottom - (y - yMin) / (yMax - yMin) * content.height();
        return new MPPointF(px, py);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calculateOffsets();
        drawGrid(canvas);
        int save = canvas.save();
        if (!letDrawBeyondContent) canvas.clipRect(content);
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) drawDataSet(canvas, set);
        }
        canvas.restoreToCount(save);
        drawLabels(canvas);
        drawHighlight(canvas);
    }

    private void drawGrid(Canvas canvas) {
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            gridPaint.setColor(xAxis.getGridColor());
            // Grid lines and labels are spread evenly over labelCount positions from end to end of
            // the range, unlike the library, which picks rounded interval values.
            int count = xAxis.getLabelCount();
            for (int i = 0; i < count; i++) {
                float px = content.left + content.width() * i / (count - 1);
                canvas.drawLine(px, content.top, px, content.bottom, gridPaint);
            }
        }
        YAxis[] axes = {axisLeft, axisRight};
        for (YAxis axis : axes) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                gridPaint.setColor(axis.getGridColor());
                int count = axis.getLabelCount();
                for (int i = 0; i < count; i++) {
                    float py = content.bottom - content.height() * i / (count - 1);
                    canvas.drawLine(content.left, py, content.right, py, gridPaint);
                }
            }
            if (axis.isEnabled() && axis.isDrawAxisLineEnabled()) {
                gridPaint.setColor(axis.getAxisLineColor());
                float px = axis == axisLeft ? content.left : content.right;
                canvas.drawLine(px, content.top, px, content.bottom, gridPaint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            gridPaint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, gridPaint);
        }
        if (drawBorders) {
            gridPaint.setColor(xAxis.getAxisLineColor());
            canvas.drawRect(content, gridPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        LineDataSet ds = set instanceof LineDataSet ? (LineDataSet) set : null;
        Path line = new Path();
        MPPointF first = null;
        MPPointF last = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            MPPointF p = getPixelForValues(e.getX(), e.getY());
            if (first == null) {
                line.moveTo(p.x, p.y);
                first = p;
            } else {
                line.lineTo(p.x, p.y);
            }
            last = p;
        }
        if (ds != null && ds.isDrawFilledEnabled() && first != null) {
            float fillY = ds.getFillFormatter().getFillLinePosition(set, this);
            float fillPx = Math.max(content.top, Math.min(content.bottom, getPixelForValues(xMin, fillY).y));
            Path fill = new Path(line);
            fill.lineTo(last.x, fillPx);
            fill.lineTo(first.x, fillPx);
            fill.close();
            Drawable drawable = ds.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                fillPaint.setColor(ds.getFillColor());
                fillPaint.setAlpha(ds.getFillAlpha());
                canvas.drawPath(fill, fillPaint);
            }
        }
        linePaint.setColor(ds != null ? ds.getColor() : 0xFF000000);
        linePaint.setStrokeWidth(ds != null ? ds.getLineWidth() : 2f);
        canvas.drawPath(line, linePaint);
        if (ds != null && ds.isDrawCirclesEnabled()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointF p = getPixelForValues(e.getX(), e.getY());
                fillPaint.setColor(ds.getCircleColor());
                canvas.drawCircle(p.x, p.y, ds.getCircleRadius(), fillPaint);
                if (ds.isDrawCircleHoleEnabled()) {
                    fillPaint.setColor(ds.getCircleHoleColor());
                    // The hole is always half the circle radius, unlike the library, where the
                    // data set has its own hole radius.
                    canvas.drawCircle(p.x, p.y, ds.getCircleRadius() / 2f, fillPaint);
                }
            }
        }
    }

    private void drawLabels(Canvas canvas) {
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            labelPaint.setTextSize(xAxis.getTextSize());
            labelPaint.setTypeface(xAxis.getTypeface());
            labelPaint.setColor(xAxis.getTextColor());
            labelPaint.setTextAlign(Paint.Align.CENTER);
            int count = xAxis.getLabelCount();
            for (int i = 0; i < count; i++) {
                float value = xMin + (xMax - xMin) * i / (count - 1);
                float px = content.left + content.width() * i / (count - 1);
                String text = xAxis.getValueFormatter().getFormattedValue(value, xAxis);
                canvas.drawText(text == null ? "" : text, px, content.bottom + xAxis.getYOffset() + labelPaint.getTextSize(), labelPaint);
            }
        }
        YAxis[] axes = {axisLeft, axisRight};
        for (YAxis axis : axes) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) continue;
            labelPaint.setTextSize(axis.getTextSize());
            labelPaint.setTypeface(axis.getTypeface());
            labelPaint.setColor(axis.getTextColor());
            boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
            boolean right = axis == axisRight;
            labelPaint.setTextAlign(right == inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float px = right ? (inside ? content.right - axis.getXOffset() : content.right + axis.getXOffset())
                    : (inside ? content.left + axis.getXOffset() : content.left - axis.getXOffset());
            int count = axis.getLabelCount();
            for (int i = 0; i < count; i++) {
                float value = yMin + (yMax - yMin) * i / (count - 1);
                float py = content.bottom - content.height() * i / (count - 1);
                String text = axis.getValueFormatter().getFormattedValue(value, axis);
                canvas.drawText(text == null ? "" : text, px, py + labelPaint.getTextSize() / 3f + axis.getYOffset(), labelPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || data == null || highlight.getDataSetIndex() >= data.getDataSetCount()) return;
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set instanceof LineDataSet) {
            LineDataSet ds = (LineDataSet) set;
            gridPaint.setColor(ds.getHighLightColor());
            if (ds.isVerticalHighlightIndicatorEnabled()) {
                canvas.drawLine(highlight.getXPx(), content.top, highlight.getXPx(), content.bottom, gridPaint);
            }
            if (ds.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(content.left, highlight.getYPx(), content.right, highlight.getYPx(), gridPaint);
            }
        }
        if (drawMarkers && marker != null) {
            Entry e = findEntry(highlight);
            marker.refreshContent(e, highlight);
            marker.draw(canvas, highlight.getXPx(), highlight.getYPx());
        }
    }

    private Entry findEntry(Highlight h) {
        ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    /** The entry nearest in x to the pixel position, as a highlight, or null without data. */
    public Highlight getHighlightByTouchPoint(float touchX, float touchY) {
        if (isEmpty()) return null;
        calculateOffsets();
        Highlight best = null;
        Entry bestEntry = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointF p = getPixelForValues(e.getX(), e.getY());
                float distance = Math.abs(p.x - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    bestEntry = e;
                    best = new Highlight(e.getX(), e.getY(), p.x, p.y, s);
                }
            }
        }
        return bestEntry == null ? null : best;
    }

    /** Selects the given highlight (null ends the selection) and tells the listener if asked. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null ? null : findEntry(h);
        highlight = e == null ? null : h;
        if (callListener && selectionListener != null) {
            if (highlight == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, highlight);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !chartTouchListener.isEnabled() || isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                ViewParent parent = getParent();
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                if (h != null && (highlight == null || highlight.getX() != h.getX()
                        || highlight.getDataSetIndex() != h.getDataSetIndex())) {
                    highlightValue(h, true);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger ends the selection here, unlike the library, where a tapped
                // value stays highlighted.
                if (highlight != null) highlightValue(null, true);
                return true;
            default:
                return true;
        }
    }
}
