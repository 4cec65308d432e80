/*
 * A horizontal line annotation whose horizontal gravity decides how far the line reaches and where
 * Auto labels go. adjustLabelBounds keeps the line level and chooses its start and end x from the
 * gravity. getDefaultLabelPlacement maps the same gravity to a placement. drawLine then measures
 * the widest left-placed and right-placed labels and shortens the line by those widths before the
 * base class draws it.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;

import unnamed.DualCapable;
import unnamed.HorizontalLineLabelRenderer;
import unnamed.AnnotationBehavior;
import unnamed.AttachedView;
import unnamed.ChartEntry;
import unnamed.LabelLayoutParams;
import unnamed.ModeHolder;
import unnamed.ObservableInt;
import unnamed.Placement2;

public class HorizontalLineAnnotation extends LineAnnotationWithLabelsBase {
    public static final int DEFAULT_GRAVITY = 0;
    /**
     * Recomputed from scratch on each drawLine call.
     */
    public int rightLabelsWidth;
    public int leftLabelsWidth;
    public final ObservableInt horizontalGravity;

    @Override
    public final void drawLine(final Canvas canvas, final PointF start, final PointF end) {
        this.rightLabelsWidth = 0;
        this.leftLabelsWidth = 0;
        for (int i = 0, size = this.labels.size(); i < size; ++i) {
            final AnnotationLabel label = (AnnotationLabel)this.labels.get(i);
            final Placement2 labelPlacement = label.getLabelPlacement();
            // Auto labels are counted with the gravity-derived default, so that default has to
            // agree with where the labels really go.
            final Placement2 effectivePlacement = (labelPlacement == Placement2.Auto) ? this.getDefaultLabelPlacement() : labelPlacement;
            if (effectivePlacement == Placement2.Left) {
                this.leftLabelsWidth = Math.max(this.leftLabelsWidth, label.getMeasuredWidth());
            }
            else if (effectivePlacement == Placement2.Right) {
                this.rightLabelsWidth = Math.max(this.rightLabelsWidth, label.getMeasuredWidth());
            }
        }
        // The left width always trims the smaller x and the right width the larger. For example
        // start 0, end 300, left 40 and right 60 give 40 to 240.
        if (start.x < end.x) {
            final PointF pointF = start;
            pointF.x += this.leftLabelsWidth;
            final PointF pointF2 = end;
            pointF2.x -= this.rightLabelsWidth;
        }
        else {
            final PointF pointF3 = end;
            pointF3.x += this.leftLabelsWidth;
            final PointF pointF4 = start;
            pointF4.x -= this.rightLabelsWidth;
        }
        // The points changed above are the copies that onDraw in LineAnnotationBase takes from
        // layoutParams, so the stored layout is not changed.
        super.drawLine(canvas, start, end);
    }

    @Override
    public final void adjustLabelBounds(final LabelLayoutParams labelLayoutParams, final DualCapable renderPassData, final ChartEntry myLocation, final ChartEntry neighborLocations) {
        super.adjustLabelBounds(labelLayoutParams, renderPassData, myLocation, neighborLocations);
        final PointF end = labelLayoutParams.end;
        final PointF start = labelLayoutParams.start;
        // Copying start.y into end.y forces the line to be level whatever the second point's y
        // was.
        end.y = start.y;
        float newStartX = 0.0f;
        float newEndX = 0.0f;
        // Only the horizontal bits of the gravity are used; vertical gravity flags are ignored.
        switch (this.getHorizontalGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL: {
                newStartX = start.x;
                newEndX = end.x;
                break;
            }
            case Gravity.LEFT: {
                // With LEFT the end x becomes 0, so the line runs from the first point to the left
                // edge.
                newStartX = start.x;
                newEndX = 0.0f;
                break;
            }
            case Gravity.RIGHT: {
                newStartX = start.x;
                newEndX = renderPassData.getLayoutWidth();
                break;
            }
            case Gravity.FILL_HORIZONTAL: {
                newStartX = 0.0f;
                newEndX = renderPassData.getLayoutWidth();
                break;
            }
            // Any other horizontal gravity makes layout fail here, while getDefaultLabelPlacement
            // falls back to Top for the same value.
            default: {
                throw new UnsupportedOperationException("The only supported gravity is Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL and Gravity.FILL_HORIZONTAL");
            }
        }
        start.x = newStartX;
        end.x = newEndX;
    }

    @Override
    public final Placement2 getDefaultLabelPlacement() {
        // The default gravity 7 masked with HORIZONTAL_GRAVITY_MASK is FILL_HORIZONTAL, so by
        // default labels resolve to Axis and use the axis style.
        switch (this.getHorizontalGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.FILL_HORIZONTAL: {
                return Placement2.Axis;
            }
            case Gravity.RIGHT: {
                return Placement2.TopRight;
            }
            case Gravity.CENTER_HORIZONTAL: {
                return Placement2.Top;
            }
            case Gravity.LEFT: {
                return Placement2.TopLeft;
            }
            default: {
                return Placement2.Top;
            }
        }
    }

    @Override
    public final AnnotationBehavior createBehavior() {
        return new HorizontalLineLabelRenderer(this, true);
    }

    public final int getHorizontalGravity() {
        return this.horizontalGravity.value;
    }

    public final void setHorizontalGravity(final int horizontalGravity) {
        this.horizontalGravity.setValue(horizontalGravity);
    }

    public HorizontalLineAnnotation(final Context context) {
        super(context);
        // 7 is a full-width horizontal gravity; all three constructors use this same default.
        this.horizontalGravity = new ObservableInt(7);
    }

    public HorizontalLineAnnotation(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.horizontalGravity = new ObservableInt(7);
    }

    public HorizontalLineAnnotation(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.horizontalGravity = new ObservableInt(7);
    }

    @Override
    public AttachedView getUsedAxis() {
        final ModeHolder xAxisHolder = (ModeHolder)this.getXAxis();
        // Returns the X axis when it reports itself vertical, and the Y axis otherwise.
        return xAxisHolder.isVerticalAxis() ? xAxisHolder : this.getYAxis();
    }
}
