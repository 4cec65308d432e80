/*
 * Stand-in for the chart library's XY chart surface (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (IxveVioColumnView, IxveVioView and the chart classes in package unnamed):
 * it keeps the series, axes, annotations and modifiers the project code puts on it and the styles it sets, and lays
 * out and draws nothing beyond its own background.
 */
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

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
}
