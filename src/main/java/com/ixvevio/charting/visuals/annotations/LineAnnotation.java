/*
 * Draws a line annotation as one straight Path segment with its own Paint. Before drawing, the
 * view bounds are set on a ClipHelper together with the two end points. The stroke style is
 * applied to the Paint, and a null style leaves the colour at 0.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import unnamed.ClipHelper;
import unnamed.DashedStrokeStyle;

public class LineAnnotation extends LineAnnotationBase {
    public final Paint paint;
    public final ClipHelper rectF;
    public final Path path;

    @Override
    public void drawLine(final Canvas canvas, final PointF start, final PointF end) {
        ((RectF) this.rectF.target).set(0.0f, 0.0f, (float)this.getWidth(), (float)this.getHeight());
        // The target rect is reset to the current view size on each draw, before updateClip gets
        // the end points.
        this.rectF.updateClip(start, end);
        this.path.moveTo(start.x, start.y);
        this.path.lineTo(end.x, end.y);
        canvas.drawPath(this.path, this.paint);
        // The path is rewound after each draw so that the next call does not add to the old
        // segment.
        this.path.rewind();
    }

    @Override
    public void applyStrokeStyle(final DashedStrokeStyle strokeStyle) {
        if (strokeStyle != null) {
            strokeStyle.applyTo(this.paint);
        }
        else {
            // Colour 0 has zero alpha, so with no stroke style the line is drawn invisibly.
            this.paint.setColor(0);
        }
    }

    public LineAnnotation(final Context context) {
        super(context);
        this.paint = new Paint();
        this.rectF = new ClipHelper(1, new RectF());
        this.path = new Path();
    }

    public LineAnnotation(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        this.rectF = new ClipHelper(1, new RectF());
        this.path = new Path();
    }

    public LineAnnotation(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.paint = new Paint();
        this.rectF = new ClipHelper(1, new RectF());
        this.path = new Path();
    }
}
