/*
 * Draws a line that ends in a filled triangular arrowhead and hit-tests both the line and the
 * head. drawLine derives the two head corners from the line's angle and the head sizes, and stores
 * them in fields. It intersects the line with the head's base to find where the shaft stops,
 * strokes the shaft up to that point, and fills the triangle formed by the tip and both corners.
 * containsPoint reads the corners left by the most recent drawLine, so its head test matches the
 * last frame drawn. applyStrokeStyle configures both paints, forcing the head's paint to fill.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import unnamed.ByteUtil;
import unnamed.DashedStrokeStyle;
import unnamed.HandlerDispatcher;
import unnamed.SizeProperty;

public class LineArrowAnnotation extends LineAnnotationBase
{
    /**
     * headLength is the offset of each corner to either side of the line, and headWidth is the
     * distance from the tip back to the base. With the defaults, a tip at (100,0) on a line from
     * (0,0) gives corners (84,-8) and (84,8).
     */
    public final SizeProperty headLength = new SizeProperty(transform, 8);
    public final SizeProperty headWidth = new SizeProperty(transform, 16);

    public final Path arrowPath = new Path();
    public final Paint fillPaint = new Paint();
    public final Paint strokePaint = new Paint();
    public final PointF headCornerA = new PointF();
    public final PointF headCornerB = new PointF();
    public final PointF intersectionPoint = new PointF();
    public final HandlerDispatcher clipHelper = new HandlerDispatcher(1, new RectF());

    public LineArrowAnnotation(Context context)
    {
        super(context);
    }

    public LineArrowAnnotation(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LineArrowAnnotation(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean containsPoint(float x, float y)
    {

        // The head is tested only when the base test misses, so a point on the shaft is accepted
        // without using the corners.
        boolean containsPoint = super.containsPoint(x, y);
        if (!containsPoint)
        {
            // hit test against the arrow head (tip and both head corners)
            PointF point = new PointF(x, y);
            PointF a1 = linePoints.end;
            PointF a2 = headCornerA;
            PointF a3 = headCornerB;
            boolean a1Equalsa2 = a1.equals(a2);
            boolean a2Equalsa3 = a2.equals(a3);

            // All three points equal means the head is a single point, and only that exact point
            // hits.
            if (a1Equalsa2 && a2Equalsa3)
            {
                containsPoint = point.equals(a1);
            } else if (!a1Equalsa2 && !a2Equalsa3)
            {
                // If the tip equals the second corner, the head collapses to a segment and an
                // orientation test is used.
                if (a1.equals(a3))
                {
                    containsPoint = ByteUtil.orientation(point, a1, a2) < +1.1754944E-38F;
                }
                else
                {
                    PointF p = point;
                    PointF v1 = a1;
                    PointF v2 = a2;
                    PointF v3 = a3;
                    // A point is inside the triangle when all three signed areas fall on the same
                    // side of the threshold, whichever way the corners wind.
                    boolean cond1 = ByteUtil.signedArea(p, v1, v2) < +1.1754944E-38F;
                    boolean cond2 = ByteUtil.signedArea(p, v2, v3) < +1.1754944E-38F;
                    boolean cond3 = ByteUtil.signedArea(p, v3, v1) < +1.1754944E-38F;
                    containsPoint = cond1 == cond2 && cond2 == cond3;
                }
            }
            else
            {
                // When exactly one pair coincides, the head is the segment from the tip to
                // cornerB. A hit must be collinear with it and lie within its bounding box.
                containsPoint = Math.abs(ByteUtil.orientation(point, a1, a3)) < +1.1754944E-38F
                        && point.x >= Math.min(a1.x, a3.x) && point.x <= Math.max(a1.x, a3.x)
                        && point.y >= Math.min(a1.y, a3.y) && point.y <= Math.max(a1.y, a3.y);
            }
        }
        return containsPoint;
    }

    @Override
    public final void applyStrokeStyle(DashedStrokeStyle strokeStyle)
    {
        // Both paints copy the stroke style, and fill style is then forced on fillPaint so the
        // head is solid.
        if (strokeStyle != null)
        {
            strokeStyle.applyTo(fillPaint);
            strokeStyle.applyTo(strokePaint);
            fillPaint.setStyle(Paint.Style.FILL);
        }
        else
        {
            // A null style sets both colours to 0, which Android treats as fully transparent, so
            // the arrow draws invisibly.
            strokePaint.setColor(0);
            fillPaint.setColor(0);
        }
    }

    public final float getHeadLength()
    {
        return headLength.value;
    }

    public final void setHeadLength(final float headLength)
    {
        this.headLength.setValue(headLength);
    }

    public final float getHeadWidth()
    {
        return headWidth.value;
    }

    public final void setHeadWidth(final float headWidth)
    {
        this.headWidth.setValue(headWidth);
    }

    @Override
    public final void drawLine(Canvas canvas, PointF p1, PointF p2)
    {
        // The angle points from the tip p2 back toward p1, so positive headWidth moves the corners
        // back along the line.
        double angle = Math.atan2(p1.y - p2.y, p1.x - p2.x);
        float sin = (float) Math.sin(angle);
        float cos = (float) Math.cos(angle);
        float headLength = getHeadLength();
        float headWidth = getHeadWidth();
        // For p1=(0,0) and p2=(100,0), the angle is π, cos=-1 and sin≈0. That gives x0=84, y0=-8,
        // x1=84 and y1=8.
        float x0 = headWidth * cos - headLength * sin + p2.x;
        float y0 = headWidth * sin + headLength * cos + p2.y;
        float x1 = headWidth * cos + headLength * sin + p2.x;
        float y1 = headWidth * sin - headLength * cos + p2.y;
        headCornerA.set(x0, y0);
        headCornerB.set(x1, y1);


        boolean intersected;

        PointF a1 = p1;
        PointF a2 = p2;
        PointF a3 = headCornerA;
        PointF a4 = headCornerB;

        boolean a1a2Degenerate = ByteUtil.isDegenerate(a1, a2);
        boolean a3a4Degenerate = ByteUtil.isDegenerate(a3, a4);
        PointF resultVector = intersectionPoint;
        // The degenerate branches handle cases where the shaft or the head base is collapsed. In
        // those cases the general formula's denominator would not describe a real line.
        if (a1a2Degenerate && a3a4Degenerate)
        {
            // point a1
            boolean a3InterceptedByA1 = Float.compare(ByteUtil.crossProduct(a1.x, a1.y, a3.x, a3.y), 0) == 0;
            if (a3InterceptedByA1)
            {
                resultVector.set(a1);
                intersected = true;
            }
            else
            {
                intersected = false;
            }
        }
        else if (a1a2Degenerate)
        {
            // point a1
            boolean a1LiesOnLineSega3a4 = Float.compare(ByteUtil.orientation(a1, a3, a4), 0) == 0;
            if (a1LiesOnLineSega3a4)
            {
                resultVector.set(a1);
                intersected = true;
            }
            else
            {
                intersected = false;
            }
        }
        else if (a3a4Degenerate)
        {
            // point a3
            boolean a3LiesOnLineSega1a2 = Float.compare(ByteUtil.orientation(a3, a1, a2), 0) == 0;
            if (a3LiesOnLineSega1a2)
            {
                resultVector.set(a3);
                intersected = true;
            }
            else
            {
                intersected = false;
            }
        }
        else
        {
            // In the example, the denominator is 16·100=1600 and numeratorA is -16·(0-84)=1344.
            // That gives the fraction 0.84 and the point (84,0) on the shaft.
            float denominator = (a4.y - a3.y) * (a2.x - a1.x) - (a4.x - a3.x) * (a2.y - a1.y);
            float numeratorA = (a4.x - a3.x) * (a1.y - a3.y) - (a4.y - a3.y) * (a1.x - a3.x);
            float numeratorB = (a2.x - a1.x) * (a1.y - a3.y) - (a2.y - a1.y) * (a1.x - a3.x);

            // A zero numerator means the segments are treated as overlapping. Each end of the base
            // is turned into a fraction along p1→p2, the overlap is clamped to [0,1], and its
            // start becomes the shaft end. An empty overlap means no intersection.
            boolean a1a2ContainsA3A4 = numeratorA == 0 || numeratorB == 0;
            if (a1a2ContainsA3A4)
            {
                // a3a4 and a1a2 treated as coincident
                // note, already know, that !a1a2Degenerate && !a3a4Degenerate

                float signedLength = Math.abs(a2.x - a1.x) > Math.abs(a2.y - a1.y) ? (a3.x - a1.x) / (a2.x - a1.x) : (a3.x - a1.x) / (a2.y - a1.y);
                float signedLength2 = Math.abs(a2.x - a1.x) > Math.abs(a2.y - a1.y) ? (a4.x - a1.x) / (a2.x - a1.x) : (a4.x - a1.x) / (a2.y - a1.y);

                float a1a2IntersectionStart = Math.min(signedLength, signedLength2);
                float a1a2IntersectionEnd = Math.max(signedLength, signedLength2);

                a1a2IntersectionStart = Math.max(0, a1a2IntersectionStart);
                a1a2IntersectionEnd = Math.min(1, a1a2IntersectionEnd);

                if (!(a1a2IntersectionStart > a1a2IntersectionEnd))
                {
                    resultVector.set(a1.x * (1 - a1a2IntersectionStart) + a2.x * a1a2IntersectionStart, a1.y * (1 - a1a2IntersectionStart) + a2.y * a1a2IntersectionStart);
                    intersected = true;
                }
                else
                {
                    intersected = false;
                }
            }
            else
            {
                // Parallel lines that do not overlap have no crossing point, so nothing is drawn.
                boolean lineSegmentsAreParallel = denominator == 0;
                if (lineSegmentsAreParallel)
                {
                    intersected = false;
                }
                else
                {
                    // Only the line parameter is used, so the crossing lies on the infinite line
                    // through p1 and p2, not only on the segment.
                    float a1a2Length = numeratorA / denominator;
                    resultVector.set(a1.x + (a2.x - a1.x) * a1a2Length, a1.y + (a2.y - a1.y) * a1a2Length);
                    intersected = true;
                }
            }
        }
        // With no intersection, neither the shaft nor the head is drawn.
        if (!intersected)
            return;

        ((RectF) clipHelper.rect).set(0, 0, getWidth(), getHeight());
        clipHelper.clipLine(p1, resultVector);

        final float startX = p1.x, startY = p1.y; // line start

        Path path = this.arrowPath;
        path.moveTo(startX, startY);
        // The stroke ends at the head's base instead of at the tip, so the shaft does not run
        // through the filled head.
        path.lineTo(intersectionPoint.x, intersectionPoint.y); // line ends at arrow base

        canvas.drawPath(path, strokePaint);
        // The path is rewound so it can be reused for the head without reallocating.
        path.rewind();

        final float endX = p2.x, endY = p2.y;
        path.moveTo(endX, endY);
        path.lineTo(x0, y0);
        path.lineTo(x1, y1);
        path.close();

        canvas.drawPath(path, fillPaint);
        path.rewind();
    }
}
