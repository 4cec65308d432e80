/*
 * A text annotation meant to sit on an axis. By default it is placed on the Y-axis surface with
 * both anchors centred. Each constructor applies these defaults after the superclass has been
 * built. getAxis returns the Y axis for the Y-axis surface and the X axis for any other surface.
 * Coordinates are shifted by the run's stackCount when computed and by the axis layout offset when
 * converted back.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AnnotationLayer;
import unnamed.AttachedView;
import unnamed.AxisLabelAnnotationModifier;
import unnamed.AnnotationBehavior;
import unnamed.AxisScale;
import unnamed.ChartEntry;
import unnamed.HorizontalAnchorPoint;
import unnamed.ModeHolder;
import unnamed.VerticalAlignment;

public class AxisLabelAnnotation extends TextAnnotationBase {
    @Override
    public final float computeCoordinate(final Comparable coordinate, final int coordinateCalculatorIndex, final ChartEntry runInfo, final AxisScale coordinateCalculator) {
        // For example, a base coordinate of 120 with a stackCount of 20 gives 100.
        return super.computeCoordinate(coordinate, coordinateCalculatorIndex, runInfo, coordinateCalculator) - runInfo.stackCount;
    }

    /**
     * Uses update rather than setValue on these properties; it runs from every constructor, after
     * super has created them.
     */
    public final void applyDefaults() {
        this.annotationSurfaceProperty.update(AnnotationLayer.YAxis);
        this.horizontalAnchor.update(HorizontalAnchorPoint.Center);
        this.verticalAnchor.update(VerticalAlignment.Center);
    }

    @Override
    public final Comparable toAxisValue(final float renderPoint, final AttachedView axis) {
        // The pixel position is moved by the axis layout offset before the superclass turns it
        // into an axis value.
        return super.toAxisValue(renderPoint + ((ModeHolder)axis).axisLayout.offset, axis);
    }

    public final AttachedView getAxis() {
        return (this.getAnnotationSurface() == AnnotationLayer.YAxis) ? this.getYAxis() : this.getXAxis();
    }

    @Override
    public final AnnotationBehavior createBehavior() {
        return new AxisLabelAnnotationModifier(this, false);
    }

    public AxisLabelAnnotation(final Context context) {
        super(context);
        this.applyDefaults();
    }

    public AxisLabelAnnotation(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.applyDefaults();
    }

    public AxisLabelAnnotation(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.applyDefaults();
    }
}
