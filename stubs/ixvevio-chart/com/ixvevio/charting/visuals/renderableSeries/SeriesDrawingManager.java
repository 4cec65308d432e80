/*
 * Stand-in for the chart library's series drawing manager (the com.ixvevio chart library is not served here; its
 * drawing is native code). Written from its callers in this tree (MountainAreaRenderer): only what they use.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

import unnamed.CanvasOperations;
import unnamed.DrawingContext;
import unnamed.KeyedTarget;
import unnamed.SeriesDrawingService;
import unnamed.StateBase;

/**
 * Turns a series' points into area vertices, index pairs and draws them through its drawing context. No
 * vertices are made here, so nothing is drawn.
 */
public class SeriesDrawingManager implements SeriesDrawingService {
    public final FloatValues vertices = new FloatValues();
    public final IntegerValues indices = new IntegerValues();
    public DrawingContext drawingContext = new DrawingContext() {
        @Override
        public void drawArea(float[] vertices, int start, int end, KeyedTarget brush) {
        }

        @Override
        public void flush() {
        }
    };

    /** Starts a drawing pass on the canvas for the pass data. */
    public void beginDraw(CanvasOperations canvas, StateBase passData) {
        vertices.clear();
        indices.clear();
    }

    /** The mountain area under the line (none here). */
    public static void nativeIterateMountainAreaStatic(FloatValues vertices, IntegerValues indices, float[] x, float[] y,
            int count, boolean isDigitalLine, boolean closedLines, float zeroLine) {
        vertices.clear();
        indices.clear();
    }

    /** Draws the line through the points with the pen (nothing here). */
    public void drawLines(KeyedTarget pen, FloatValues x, FloatValues y, boolean isDigitalLine, boolean closedLines) {
    }
}
