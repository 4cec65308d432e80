/*
 * Stand-in for the chart library's XY chart surface (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (IxveVioColumnView, IxveVioView and the chart classes in package unnamed):
 * it keeps the series, axes, annotations and modifiers the project code puts on it and the styles it sets. It lays out
 * no axes: it draws its background, then each series from its data over its whole inner area with Android's Canvas (a
 * line through the points with the series' pen, or columns with the series' fill colour), the x and y values placed by
 * the first x and y axis' visible range, or, while an axis keeps its default range, by the range of the data (the
 * library's auto range; the y axis grown by its growBy fractions). A touch goes to its rollover modifiers, whose
 * tooltips it draws on their points.
 */
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BarRenderableSeries;
import unnamed.ChartRolloverModifier;
import unnamed.ColumnRenderableSeries;
import unnamed.DashedStrokeStyle;
import unnamed.FifoBuffer;
import unnamed.ModeHolder;
import unnamed.RenderSeries;
import unnamed.RolloverTooltip;
import unnamed.StrokeStyle;
import unnamed.UpdateSuspendable;
import unnamed.UpdateSuspension;

/** An XY chart: renderable series over x and y axes, with annotations and chart modifiers. */
public class IxveVioSurface extends FrameLayout implements UpdateSuspendable {
    private final ArrayList<Object> renderableSeries = new ArrayList<>();
    private final ArrayList<Object> xAxes = new ArrayList<>();
    private final ArrayList<Object> yAxes = new ArrayList<>();
    private final ArrayList<Object> annotations = new ArrayList<>();
    private final ArrayList<Object> chartModifiers = new ArrayList<>();
    private final AtomicInteger updateSuspenderCount = new AtomicInteger();
    private StrokeStyle renderableSeriesAreaBorderStyle;
    private int theme;

    public IxveVioSurface(Context context) {
        super(context);
    }

    public IxveVioSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IxveVioSurface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ArrayList<Object> getRenderableSeries() {
        return renderableSeries;
    }

    public ArrayList<Object> getXAxes() {
        return xAxes;
    }

    public ArrayList<Object> getYAxes() {
        return yAxes;
    }

    public ArrayList<Object> getAnnotations() {
        return annotations;
    }

    public ArrayList<Object> getChartModifiers() {
        return chartModifiers;
    }

    /** The chart theme (a style resource id). */
    public void setTheme(int themeId) {
        this.theme = themeId;
        invalidate();
    }

    public int getTheme() {
        return theme;
    }

    public StrokeStyle getRenderableSeriesAreaBorderStyle() {
        return renderableSeriesAreaBorderStyle;
    }

    public void setRenderableSeriesAreaBorderStyle(StrokeStyle style) {
        this.renderableSeriesAreaBorderStyle = style;
        invalidate();
    }

    @Override
    public AtomicInteger getUpdateSuspenderCount() {
        return updateSuspenderCount;
    }

    /** Redraws once the last suspension of its updates is disposed. */
    @Override
    public void onUpdateResumed(UpdateSuspension suspension) {
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        drawSeries(canvas);
        for (Object modifier : chartModifiers) {
            if (modifier instanceof ChartRolloverModifier) {
                for (java.util.Map.Entry<RolloverTooltip, PointF> shown : ((ChartRolloverModifier) modifier).shownTooltips.entrySet()) {
                    shown.getKey().drawMarker(canvas, shown.getValue());
                }
            }
        }
        super.dispatchDraw(canvas);
    }

    /** A touch: the rollover modifiers follow it over the series (the touch is theirs); else it is the view's. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean followed = false;
        for (Object modifier : chartModifiers) {
            if (modifier instanceof ChartRolloverModifier && ((ChartRolloverModifier) modifier).getIsEnabled()) {
                ((ChartRolloverModifier) modifier).onTouch(this, event);
                followed = true;
            }
        }
        return followed || super.onTouchEvent(event);
    }

    /** Where drawSeries places the data point (x, y) on the surface; null while it places nothing. */
    public PointF pointOf(double xValue, double yValue) {
        float left = getPaddingLeft(), top = getPaddingTop();
        float right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        double[] x = range(xAxes.isEmpty() ? null : (ModeHolder) xAxes.get(0), true);
        double[] y = range(yAxes.isEmpty() ? null : (ModeHolder) yAxes.get(0), false);
        if (right <= left || bottom <= top || x == null || y == null) {
            return null;
        }
        return new PointF((float) (left + (xValue - x[0]) / (x[1] - x[0]) * (right - left)),
                (float) (bottom - (yValue - y[0]) / (y[1] - y[0]) * (bottom - top)));
    }

    /** Draws every series from its data series, the values placed by the axes' ranges. */
    private void drawSeries(Canvas canvas) {
        float left = getPaddingLeft(), top = getPaddingTop();
        float right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        double[] x = range(xAxes.isEmpty() ? null : (ModeHolder) xAxes.get(0), true);
        double[] y = range(yAxes.isEmpty() ? null : (ModeHolder) yAxes.get(0), false);
        if (x == null || y == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        Paint paint = new Paint();
        for (Object item : renderableSeries) {
            RenderSeries series = (RenderSeries) item;
            List<?> xs = series.fifoBuffer == null ? null : (List<?>) series.fifoBuffer.values;
            List<?> ys = series.fifoBuffer == null ? null : (List<?>) series.fifoBuffer.doubleValues;
            if (xs == null || ys == null || series.opacity.value == 0f) {
                continue;
            }
            int count = Math.min(xs.size(), ys.size());
            boolean columns = series instanceof BarRenderableSeries || series instanceof ColumnRenderableSeries;
            Path line = new Path();
            float zero = (float) (bottom - (Math.max(y[0], Math.min(y[1], 0.0)) - y[0]) / (y[1] - y[0]) * (bottom - top));
            for (int i = 0; i < count; i++) {
                float px = (float) (left + (((Number) xs.get(i)).doubleValue() - x[0]) / (x[1] - x[0]) * (right - left));
                float py = (float) (bottom - (((Number) ys.get(i)).doubleValue() - y[0]) / (y[1] - y[0]) * (bottom - top));
                if (series instanceof BarRenderableSeries) {
                    BarRenderableSeries bar = (BarRenderableSeries) series;
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(bar.getFillColor());
                    float half = bar.getDataPointWidth() * density / 2f, offset = bar.getBarWidthOffset() * density;
                    canvas.drawRect(px + offset - half, Math.min(py, zero), px + offset + half, Math.max(py, zero), paint);
                } else if (series instanceof ColumnRenderableSeries) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(((ColumnRenderableSeries) series).getFillColor());
                    canvas.drawRect(px - 6 * density, Math.min(py, zero), px + 6 * density, Math.max(py, zero), paint);
                } else if (i == 0) {
                    line.moveTo(px, py);
                } else {
                    line.lineTo(px, py);
                }
            }
            Object pen = series.strokeStyle.value;
            if (!columns && pen instanceof DashedStrokeStyle && ((DashedStrokeStyle) pen).isVisible()) {
                paint.reset();
                ((DashedStrokeStyle) pen).applyTo(paint);
                canvas.drawPath(line, paint);
            }
        }
    }

    /**
     * The axis' visible range, or the data's (with the zero line for columns, grown by the axis' growBy) while the
     * axis keeps the range it was made with; null without data to place.
     */
    private double[] range(ModeHolder axis, boolean isX) {
        if (axis != null && (axis.currentRange.getMinDouble() != axis.primaryRange.getMinDouble()
                || axis.currentRange.getMaxDouble() != axis.primaryRange.getMaxDouble())) {
            double min = axis.currentRange.getMinDouble(), max = axis.currentRange.getMaxDouble();
            return max > min ? new double[] {min, max} : null;
        }
        double min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;
        for (Object item : renderableSeries) {
            RenderSeries series = (RenderSeries) item;
            FifoBuffer data = series.fifoBuffer;
            if (data == null) {
                continue;
            }
            for (Object value : (List<?>) (isX ? data.values : data.doubleValues)) {
                min = Math.min(min, ((Number) value).doubleValue());
                max = Math.max(max, ((Number) value).doubleValue());
            }
            if (!isX && (series instanceof BarRenderableSeries || series instanceof ColumnRenderableSeries)) {
                min = Math.min(min, 0.0);
                max = Math.max(max, 0.0);
            }
        }
        if (min > max) {
            return null;
        }
        if (min == max) {
            return new double[] {min - 1, max + 1};
        }
        double span = max - min;
        if (!isX && axis != null && axis.growBy != null) {
            return new double[] {min - axis.growBy.getMinDouble() * span, max + axis.growBy.getMaxDouble() * span};
        }
        return new double[] {min, max};
    }
}
