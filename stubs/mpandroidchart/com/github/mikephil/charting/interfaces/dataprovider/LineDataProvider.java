/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from the callers in this app (widgets/ChartView2, widgets/CubicMarkerView,
 * AccountDetailsFragment): only the classes and members they use, drawing with Canvas.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/** What a fill formatter may ask of the chart. */
public interface LineDataProvider {
    LineData getLineData();
}
