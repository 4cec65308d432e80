/*
 * Base for annotations drawn as a line between two points. onDraw copies the line ends from
 * layoutParams and passes them to drawLine, which subclasses implement. A stroke dispatcher calls
 * applyStrokeStyle and invalidates the view whenever the stroke changes. Hit testing converts a
 * touch point into this view's coordinates and accepts it within 14 px of the segment. Background
 * setters are overridden to do nothing.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import unnamed.AnnotationBehavior;
import unnamed.BiResultListener;
import unnamed.ChartStyle;
import unnamed.DashedStrokeStyle;
import unnamed.LabelLayoutParams;
import unnamed.LineGeometry;
import unnamed.TaskDispatcher;
import unnamed.TouchTarget;
import unnamed.ViewHelper;

public abstract class LineAnnotationBase extends AnnotationBase {
    public final PointF startPoint;
    public final PointF endPoint;
    public final TaskDispatcher stroke;

    @Override
    public final void setPoint(final Comparable newX, final Comparable newY, final int pointIndex) {
        // Only point indices 0 and 3 move the line ends; any other index is ignored.
        switch (pointIndex) {
            case 0: {
                this.setX1(newX);
                this.setY1(newY);
                break;
            }
            case 3: {
                this.setX2(newX);
                this.setY2(newY);
                break;
            }
        }
    }

    @Override
    public void applyStyle(final ChartStyle style) {
        super.applyStyle(style);
        // The style's lineAnnotation stroke goes in through update, which the stroke dispatcher is
        // built to report to onStrokeChanged.
        this.stroke.update(style.lineAnnotation);
    }

    public final DashedStrokeStyle getStroke() {
        return (DashedStrokeStyle) this.stroke.value;
    }

    @Override
    public AnnotationBehavior createBehavior() {
        return new AnnotationBase.DefaultBehavior<LineAnnotationBase>(this, true) {
        };
    }

    @Override
    public boolean hitTestPoint(final float x, final float y) {
        // A touch counts as a hit when it is less than 14 px from the segment, which is a fixed
        // pixel value and does not scale with density.
        float touchRadius = 14.0f;
        final LabelLayoutParams lineCoords = this.layoutParams;
        final float x2 = lineCoords.startPoint.x;
        final float y2 = lineCoords.startPoint.y;
        final float x3 = lineCoords.endPoint.x;
        final float y3 = lineCoords.endPoint.y;
        // The distance is to the segment between the layout's start and end points, not to the
        // infinite line through them.
        float pixelDistance = LineGeometry.pointSegmentDistance(x, y, x2, y2, x3, y3);
        if (pixelDistance < touchRadius) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean hitTest(final float x, final float y, final TouchTarget touchTarget) {
        final PointF point = new PointF(x, y);
        // The touch point is moved from the touch target's view into this view's coordinate space
        // before testing.
        ViewHelper.offsetPointBetweenViews(touchTarget.getView(), point, this);
        return this.hitTestPoint(point.x, point.y);
    }

    public final void setStroke(final DashedStrokeStyle stroke) {
        this.stroke.setValue(stroke);
    }

    public abstract void drawLine(final Canvas canvas, final PointF start, final PointF end);

    public abstract void applyStrokeStyle(final DashedStrokeStyle strokeStyle);

    // A new stroke is applied to the paint and the line is drawn again.
    private void onStrokeChanged(final Object oldStroke, final Object newStroke) {
        this.applyStrokeStyle((DashedStrokeStyle) newStroke);
        this.invalidate();
    }

    public LineAnnotationBase(final Context context) {
        super(context);
        this.startPoint = new PointF();
        this.endPoint = new PointF();
        this.stroke = new TaskDispatcher(1, (BiResultListener) this::onStrokeChanged, null);
        // Turning off willNotDraw makes the framework call onDraw for this ViewGroup.
        this.setWillNotDraw(false);
    }

    public LineAnnotationBase(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.startPoint = new PointF();
        this.endPoint = new PointF();
        this.stroke = new TaskDispatcher(1, (BiResultListener) this::onStrokeChanged, null);
        this.setWillNotDraw(false);
    }

    public LineAnnotationBase(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.startPoint = new PointF();
        this.endPoint = new PointF();
        this.stroke = new TaskDispatcher(1, (BiResultListener) this::onStrokeChanged, null);
        this.setWillNotDraw(false);
    }

    /**
     * Background setters do nothing, so a line annotation has no background even if one is set in
     * code.
     */
    @Override
    public void setBackground(final Drawable background) {
    }

    @Override
    public void setBackgroundColor(final int color) {
    }

    @Override
    public void setBackgroundResource(final int resId) {
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Copying into fields lets drawLine change the points, as HorizontalLineAnnotation does,
        // without touching layoutParams or allocating per frame.
        this.startPoint.set(this.layoutParams.startPoint);
        this.endPoint.set(this.layoutParams.endPoint);
        this.drawLine(canvas, this.startPoint, this.endPoint);
    }
}
