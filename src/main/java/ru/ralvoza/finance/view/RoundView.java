/*
 * Fills its whole area with one oval in a colour given as a colour resource id. setColorMain swaps
 * the id and rebuilds the paint, and onDraw sizes the oval to the view on each pass.
 */
package ru.ralvoza.finance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;

import ru.ralvoza.finance.R;

public class RoundView extends View {

    public Paint paint;
    public RectF bounds;

    @ColorRes public int fillColor = R.color.WHITE;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bounds = new RectF();
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // The id is turned into a colour only here, so assigning fillColor directly has no effect
        // until initPaint runs.
        paint.setColor(getResources().getColor(fillColor));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bounds are taken from the current size on every draw, so a resized view still gets a
        // full oval, and a square view gets a circle.
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = getWidth();
        bounds.bottom = getHeight();

        canvas.drawOval(bounds, paint);
    }

    public void setColorMain(@ColorRes int color) {
        // Does not call invalidate; a caller has to trigger a redraw for the new colour to show.
        fillColor = color;
        initPaint();
    }
}
