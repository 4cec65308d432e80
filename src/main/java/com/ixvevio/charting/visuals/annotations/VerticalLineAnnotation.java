/*
 * A vertical line annotation with labels, whose vertical gravity controls both the line's extent
 * and where Auto labels go. updateAnchor sets the line's top and bottom from the gravity and the
 * layout height. drawLine first shortens the line by the tallest label placed on the top and on
 * the bottom, then draws through the inherited labelled-line code. The used axis for label values
 * is the X axis while it is active, and the Y axis otherwise.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;

import unnamed.AnnotationBehavior;
import unnamed.ChartEntry;
import unnamed.DualCapable;
import unnamed.GravityProperty;
import unnamed.LabelLayoutParams;
import unnamed.Placement2;
import unnamed.SeriesCollection;
import unnamed.SeriesInfo;
import unnamed.SnapshotRef;
import unnamed.VerticalLineLabelRenderer;

public class VerticalLineAnnotation extends LineAnnotationWithLabelsBase
{
    public static final int DEFAULT_FLAGS2 = 0;

    /**
     * FILL_VERTICAL by default, so the line spans the full layout height.
     */
    public final GravityProperty gravityProperty = new GravityProperty(new SnapshotRef(16, this), Gravity.FILL_VERTICAL);

    /**
     * Both heights are recomputed on every drawLine from the current labels.
     */
    public int topLabelHeight;
    public int bottomLabelHeight;

    public VerticalLineAnnotation(final Context context)
    {
        super(context);
    }

    public VerticalLineAnnotation(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    public VerticalLineAnnotation(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public final Placement2 getDefaultLabelPlacement()
    {
        // Centred lines put Auto labels on the right and top-anchored lines put them at the
        // bottom. Bottom and fill gravity put them on the axis.
        final int verticalGravity = getVerticalGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        switch (verticalGravity)
        {
            case Gravity.CENTER_VERTICAL:
                return Placement2.Right;

            case Gravity.TOP:
                return Placement2.Bottom;

            default:
                return Placement2.Axis;
        }
    }

    @Override
    public final void drawLine(final Canvas canvas, final PointF p1, final PointF p2)
    {
        // Resetting each frame stops removed or moved labels from still reserving space.
        bottomLabelHeight = topLabelHeight = 0;

        for (int i = 0; i < labels.size(); i++)
        {
            AnnotationLabel label = (AnnotationLabel) labels.get(i);

            Placement2 placement = label.getLabelPlacement();
            if (placement == Placement2.Auto)
                placement = getDefaultLabelPlacement();
            // Only the tallest label on each end counts, because labels on the same end share the
            // reserved space.
            if (placement == Placement2.Top)
                topLabelHeight = Math.max(topLabelHeight, label.getHeight());
            else if (placement == Placement2.Bottom)
                bottomLabelHeight = Math.max(bottomLabelHeight, label.getHeight());
        }

        // Whichever endpoint is higher on screen is moved down by the top labels. For p1.y=0,
        // p2.y=500, a 30 px top label and a 20 px bottom label, the line runs from 30 to 480.
        if (p1.y < p2.y)
        {
            p1.y += topLabelHeight;
            p2.y -= bottomLabelHeight;
        }
        else
        {
            p1.y -= bottomLabelHeight;
            p2.y += topLabelHeight;
        }
        super.drawLine(canvas, p1, p2);
    }

    @Override
    public SeriesCollection getUsedAxis()
    {
        SeriesInfo xAxis = (SeriesInfo) getXAxis();
        // Getting the X axis as SeriesInfo assumes that type. An inactive X axis hands label
        // values over to the Y axis.
        if (!xAxis.isActive())
            return getYAxis();
        else
            return xAxis;
    }

    @Override
    public final void updateAnchor(final LabelLayoutParams layoutParams, final DualCapable dualCapable, final ChartEntry series, final ChartEntry point)
    {
        super.updateAnchor(layoutParams, dualCapable, series, point);

        final PointF position = layoutParams.position;

        final PointF anchor = layoutParams.anchor;
        // The line is vertical, so its far end shares the anchor's x.
        position.x = anchor.x;

        float y0 = 0;
        float y1 = 0;

        // Masking drops horizontal gravity bits, so only the vertical part selects the case.
        final int verticalGravity = getVerticalGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        switch (verticalGravity)
        {
            case Gravity.CENTER_VERTICAL:
                y0 = anchor.y;
                // Centred keeps the far end where the superclass placed it.
                y1 = position.y;
                break;

            case Gravity.TOP:
                y0 = anchor.y;
                // TOP runs from the anchor up to the top edge, and BOTTOM runs from the anchor
                // down to the layout height.
                y1 = 0;
                break;

            case Gravity.BOTTOM:
                y0 = anchor.y;
                y1 = dualCapable.getLayoutHeight();
                break;

            case Gravity.FILL_VERTICAL:
                y0 = 0;
                y1 = dualCapable.getLayoutHeight();
                break;

            default:
                // Any other masked value, such as no vertical gravity, stops layout with this
                // exception.
                throw new UnsupportedOperationException("The only supported gravity is Gravity.TOP, Gravity.BOTTOM, Gravity.CENTER_VERTICAL and Gravity.FILL_VERTICAL");
        }

        anchor.y = y0;
        position.y = y1;
    }

    public final int getVerticalGravity()
    {
        return gravityProperty.value;
    }

    public final void setVerticalGravity(final int verticalGravity)
    {
        gravityProperty.setValue(verticalGravity);
    }

    @Override
    public final AnnotationBehavior createBehavior()
    {
        // Labels for this line are handled by a VerticalLineLabelRenderer bound to this
        // annotation.
        return new VerticalLineLabelRenderer(this, true);
    }
}
