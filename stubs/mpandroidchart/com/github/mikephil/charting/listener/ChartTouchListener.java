/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from the callers in this app (widgets/ChartView2, widgets/CubicMarkerView,
 * AccountDetailsFragment): only the classes and members they use, drawing with Canvas.
 */
package com.github.mikephil.charting.listener;

/** Switches the chart's touch handling (selection by touch) on and off. */
public class ChartTouchListener {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
