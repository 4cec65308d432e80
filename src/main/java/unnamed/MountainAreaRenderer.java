/*
 * Draws a mountain (filled area) series. syncOptions copies the zero line, the digital-line option
 * and the gap style into the ScaleState pass data. drawSeries then reads that state, has a native
 * routine build vertex and index buffers in a SeriesDrawingManager, fills the areas they describe
 * and strokes the line on top. The drawing context is flushed at the end. syncOptions has to run
 * before drawSeries, or the zero line and flags drawSeries reads are stale.
 */
package unnamed;

import android.graphics.PointF;

import com.ixvevio.charting.visuals.renderableSeries.SeriesDrawingManager;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

import java.util.LinkedHashMap;

public final class MountainAreaRenderer
extends BaseScreenPresenter {
    public final BoolProperty areaRenderer;

    public MountainAreaRenderer(LinkedHashMap map) {
        // The base presenter gets a new ScaleState, three point selection modifiers and a
        // single-series holder.
        super(new ScaleState(), new CompositeBinding(new PointSelectionModifier(2, ScaleState.class), new PointSelectionModifier(3), new PointSelectionModifier(1)), new DefaultSeriesHolder(1));
        new PointF();
        new PointF();
        DynamicHolder dynamicHolder = this.propertyContext;
        // The digital-line option starts false; syncOptions copies it into the scale state as
        // isDigitalLine.
        this.areaRenderer = new BoolProperty(dynamicHolder, false, 0);
        this.addComponent(new SeriesComponent(0));
    }

    @Override
    public final void drawSeries(CanvasOperations canvasOperations, ChartCache chartCache, RenderPassData renderPassData) {
        float opacity = this.opacity.value;
        // A fully transparent series is skipped entirely.
        if (opacity != 0.0F) {
            DashedStrokeStyle strokeStyle = (DashedStrokeStyle)this.strokeStyle.value;
            LineSegmentPainter areaStyle = (LineSegmentPainter)this.areaStyle.value;
            // Either style is enough: an invisible stroke with a usable area style still fills,
            // and a visible stroke with no usable area style still draws the outline.
            if (strokeStyle != null && strokeStyle.isVisible() || areaStyle != null && areaStyle.isUsable()) {
                ScaleState scaleState = (ScaleState)renderPassData;
                // beginDraw is called with this canvas and state before the native routine refills
                // the manager's buffers.
                SeriesDrawingManager manager = (SeriesDrawingManager)this.services.getService(SeriesDrawingService.class);
                manager.beginDraw(canvasOperations, scaleState);
                EffectKey fillStyle = (EffectKey)this.areaFill.value;
                PenBrushFactory factory = (PenBrushFactory)chartCache;
                KeyedTarget brush = factory.createBrush(areaStyle, fillStyle, opacity);
                boolean isDigitalLine = scaleState.isDigitalLine;
                boolean closedLines = scaleState.closedLines;
                float zeroLineCoordinate = scaleState.zeroLineCoordinate;
                FloatValues xCoordinates = scaleState.xCoordinates;
                float[] xItems = xCoordinates.getItemsArray();
                float[] yItems = scaleState.yCoordinates.getItemsArray();
                int size = xCoordinates.size();
                // The native routine writes into the manager's vertex and index buffers from the
                // pixel coordinates, the digital-line and closed-lines flags and the zero-line
                // pixel.
                SeriesDrawingManager.nativeIterateMountainAreaStatic(manager.vertices, manager.indices, xItems, yItems,
                        size, isDigitalLine, closedLines, zeroLineCoordinate);
                IntegerValues indices = manager.indices;
                int indexCount = indices.size();
                FloatValues vertices = manager.vertices;
                int vertexCount = vertices.size();
                DrawingContext context = manager.drawingContext;
                // With no geometry nothing is filled, but the line is still stroked below.
                if (vertexCount != 0 && indexCount != 0) {
                    float[] vertexItems = vertices.getItemsArray();
                    int[] indexItems = indices.getItemsArray();
                    // Indices come in start/end pairs, so 6 indices give 3 areas; an odd trailing
                    // index is dropped by the integer division.
                    int rangeCount = indexCount / 2;
                    // each pair of indices bounds one filled area segment
                    for (int i = 0; i < rangeCount; i++) {
                        int pairStart = i * 2;
                        context.drawArea(vertexItems, indexItems[pairStart], indexItems[pairStart + 1], brush);
                    }
                }
                // The outline is drawn after the fill so it sits on top. It uses a pen from the
                // stroke style at the same opacity.
                manager.drawLines(factory.createPen(strokeStyle, opacity), scaleState.xCoordinates, scaleState.yCoordinates, isDigitalLine, closedLines);
                // Flushes the drawing queued on the shared context for this series.
                context.flush();
            }
        }
    }

    @Override
    public final void syncOptions() {
        ScaleState scaleState = (ScaleState)this.passData;
        // Converts the zero line from a data value to a pixel with the y calculator, so drawSeries
        // works only in pixels.
        scaleState.zeroLineCoordinate = scaleState.yCalculator.toPixel(this.zeroLineY.value);
        scaleState.isDigitalLine = this.areaRenderer.value;
        // closedLines is true only for GapStyle.ClosedLines; any other gap style gives false.
        scaleState.closedLines = (GapStyle)this.gapStyle.value == GapStyle.ClosedLines;
    }
}
