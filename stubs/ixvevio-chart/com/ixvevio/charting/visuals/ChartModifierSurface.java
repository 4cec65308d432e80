/*
 * Stand-in for the chart library's chart modifier surface (the com.ixvevio chart library is not served here).
 * Written from its callers (SciPieChartSurface creates one over its chart view and returns it as its
 * ChartComponent; TouchPathModifier adds and removes its overlay views on it as a CanvasViewContainer):
 * a layer holding the modifiers' views and tooltips.
 */
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.ixvevio.charting.visuals.layout.CanvasViewContainer;

import unnamed.ChartComponent;
import unnamed.TouchTarget;
import unnamed.ViewProvider;
import unnamed.ViewUtil;

public class ChartModifierSurface extends CanvasViewContainer implements ChartComponent {
    public ChartModifierSurface(Context context) {
        super(context);
    }

    @Override
    public final void addTooltip(View tooltip) {
        attachView(tooltip);
    }

    @Override
    public final void removeTooltip(View tooltip) {
        detachView(tooltip);
    }

    @Override
    public final boolean handleTouch(PointF point, ViewProvider other) {
        ViewUtil.translatePoint(this, point, other.getView());
        return true;
    }

    /** Whether the point (in this surface's coordinates) lies on it. */
    @Override
    public final boolean hitTest(PointF point, TouchTarget other) {
        return point.x >= 0 && point.y >= 0 && point.x <= getWidth() && point.y <= getHeight();
    }
}
