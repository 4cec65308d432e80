/*
 * Draws a horizontal bar split at a ratio, with supply on the left and demand on the right. Each
 * outer end is rounded with a radius of half the height. onDraw draws one full rounded rectangle
 * when the split falls at either edge. Otherwise it calls drawHalfBar once per side, switching the
 * shared paint colour before each call. Only setSupplyDemandRatio triggers a redraw; the colour
 * setters take effect on the next draw.
 */
package ru.ralvoza.finance.core.view.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorResources2;
import unnamed.HorizontalSide;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class SupplyDemandBar extends View {
    public final Paint fillPaint;
    public int supplyColor;
    public int demandColor;
    public final RectF barRect;
    public final RectF arcRect;
    /**
     * Fraction of the width given to supply, 0.5 by default; it is used as given, without
     * clamping.
     */
    public float supplyDemandRatio;
    /**
     * Reused and reset on every call, so drawing allocates no new paths.
     */
    public final Path barPath;

    public SupplyDemandBar(Context context) {
        this(context, null, 6, 0);
    }

    public SupplyDemandBar(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public SupplyDemandBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint = new Paint();
        supplyColor = ContextCompat.getColor(context, ColorResources2.accent_danger);
        demandColor = ContextCompat.getColor(context, ColorResources2.accent_teal);
        barRect = new RectF();
        arcRect = new RectF();
        barPath = new Path();
        supplyDemandRatio = 0.5f;
    }

    // Bit 2 of the mask drops the attribute set.
    public SupplyDemandBar(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    // Draws one part of the bar with a rounded outer end on the given side.
    public final void drawHalfBar(Canvas canvas, float startX, float endX, float height, float radius, HorizontalSide side) {
        barPath.reset();
        int ordinal = side.ordinal();
        if (ordinal == 0) {
            // LEFT: the straight edges run from startX + radius to endX. The arc on the square
            // from startX to startX + 2*radius bulges left, from bottom (90 degrees) to top (270).
            // addArc starts its own contour, which is filled together with the lines.
            float f = startX + radius;
            barPath.moveTo(f, 0.0f);
            barPath.lineTo(endX, 0.0f);
            barPath.lineTo(endX, height);
            barPath.lineTo(f, height);
            arcRect.set(startX, 0.0f, (radius * 2) + startX, height);
            barPath.addArc(arcRect, 90.0f, 180.0f);
            barPath.close();
            canvas.drawPath(barPath, fillPaint);
            return;
        }
        if (ordinal != 1) {
            return;
        }
        // RIGHT: the lines after addArc continue the arc's contour, so that contour alone outlines
        // the part, round the right end and back along the bottom and left edges.
        barPath.moveTo(startX, 0.0f);
        barPath.lineTo(endX - radius, 0.0f);
        arcRect.set(endX - (radius * 2), 0.0f, endX, height);
        barPath.addArc(arcRect, -90.0f, 180.0f);
        barPath.lineTo(startX, height);
        barPath.lineTo(startX, 0.0f);
        barPath.close();
        canvas.drawPath(barPath, fillPaint);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Half the height, used as the corner radius.
        float height = getHeight() / 2.0f;
        float width = getWidth() * this.supplyDemandRatio;
        // Ratio 0 leaves no supply part, so the whole width becomes one demand bar.
        if (width == 0.0f) {
            this.barRect.set(width, 0.0f, getWidth(), getHeight());
            this.fillPaint.setColor(this.demandColor);
            canvas.drawRoundRect(this.barRect, height, height, this.fillPaint);
            return;
        }
        // Ratio 1 leaves no demand part, so the whole width becomes one supply bar.
        if (width == getWidth()) {
            this.barRect.set(0.0f, 0.0f, width, getHeight());
            this.fillPaint.setColor(this.supplyColor);
            canvas.drawRoundRect(this.barRect, height, height, this.fillPaint);
        } else {
            this.fillPaint.setColor(this.supplyColor);
            // Example: width 200, height 20, ratio 0.3 give radius 10 and split 60. Supply fills 0
            // to 60 with its left end rounded, and demand fills 60 to 200 with its right end
            // rounded.
            drawHalfBar(canvas, 0.0f, getWidth() * this.supplyDemandRatio, getHeight(), height, HorizontalSide.LEFT);
            this.fillPaint.setColor(this.demandColor);
            drawHalfBar(canvas, getWidth() * this.supplyDemandRatio, getWidth(), getHeight(), height, HorizontalSide.RIGHT);
        }
    }

    public final void setDemandBarColor(int color) {
        this.demandColor = color;
    }

    public final void setSupplyBarColor(int color) {
        this.supplyColor = color;
    }

    public final void setSupplyDemandRatio(float ratio) {
        this.supplyDemandRatio = ratio;
        invalidate();
    }
}
