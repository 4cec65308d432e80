/*
 * Draws a stroked, filled circle with a pie sector that starts at the top and whose angle is given
 * in degrees or as a percent. The constructor builds the paints from colour and dimension resource
 * ids. onDraw recomputes the oval bounds from the view's current size on every pass.
 */
package ru.ralvoza.finance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import ru.ralvoza.finance.R;

public class FilledPieChartView extends View {
    public Paint fillPaint;
    public Paint sectorPaint;
    public Paint strokePaint;

    public RectF bounds;

    /**
     * These are resource ids, not colour values. They are resolved only in initPaints, so changing
     * them later has no effect until initPaints runs again.
     */
    @ColorRes public int strokeColor = R.color.WHITE;
    @ColorRes public int fillColor = R.color.GADGET;
    @ColorRes public int sectorColor = R.color.WHITE;
    @DimenRes public int strokeWidth = R.dimen.DP8;

    public int inset = 0;

    // Угол заполнения в градусах.
    public int sweepAngle = 150;

    public FilledPieChartView(Context context) {
        this(context, null);
    }

    public FilledPieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilledPieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bounds = new RectF();
        initPaints(attrs);
    }

    public final void initPaints(@Nullable AttributeSet attrs) {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(getResources().getColor(fillColor));
        fillPaint.setStyle(Paint.Style.FILL);
        // The inset equals the full stroke width, which keeps the stroke inside the view, since
        // the stroke straddles the oval edge by half its width. A 16 px stroke gives inset 16 and
        // covers 8 to 24 px from each edge.
        inset = Math.round(getResources().getDimension(strokeWidth));

        // Paint для рамки
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(getResources().getColor(strokeColor));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth(getResources().getDimension(strokeWidth));

        // Paint для сектора заполнения
        sectorPaint = new Paint();
        sectorPaint.setAntiAlias(true);
        sectorPaint.setColor(getResources().getColor(sectorColor));
        sectorPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Рисуем основную окружность
        bounds.left = inset;
        bounds.top = inset;
        bounds.right = getWidth() - inset;
        bounds.bottom = getHeight() - inset;

        // Draw order matters. The stroke goes over the fill, and the sector, drawn last on the
        // same bounds, covers the fill inside its wedge plus the inner half of the ring.
        canvas.drawOval(bounds, fillPaint);
        canvas.drawOval(bounds, strokePaint);

        // Рисуем сектор заполнения (с учетом заданного угла)
        canvas.drawArc(bounds, -90f, sweepAngle, true, sectorPaint);
    }

    /**
     * Neither setter calls invalidate, so a new angle appears only at the next redraw.
     */
    public void setPercent (int percent) {
        // Float division keeps the fraction: 25 gives 0.25 * 360 = 90 degrees, and 42 gives 151.2,
        // rounded to 151.
        sweepAngle = Math.round((float)percent / 100 * 360);
    }

    public void setValue (int sweepAngle) {
        this.sweepAngle = sweepAngle;
    }
}
