/*
 * Stand-in for the chart library's column render pass data (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ColumnRenderableSeries, ResamplingRenderableSeries): only what they use.
 */
package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.FloatValues;

import unnamed.CoordinateCalculator;
import unnamed.RenderPassData;

/** A column series' drawing pass: the columns' x and y pixel coordinates, their width and the zero line. */
public class ColumnRenderPassData extends RenderPassData {
    public final FloatValues xCoords = new FloatValues();
    public final FloatValues yCoords = new FloatValues();
    public float columnPixelWidth;
    public float zeroLineY;
    public CoordinateCalculator yCalculator;
}
