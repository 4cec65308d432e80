/*
 * Draws a filled disc, a clockwise progress arc starting at the top, and an X cross over the
 * centre. onSizeChanged derives every coordinate from the view size, and onDraw only reads those
 * cached values. Setting progress triggers a redraw.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ru.ralvoza.financeapp.R

/**
 * Circular progress indicator with a cross drawn in its centre.
 */
class CircleProgressBar : View {

    private val fillPaint: Paint
    private val strokePaint: Paint
    private val arcBounds = RectF()
    /**
     * Stroke width in pixels, shared by the arc and both cross lines.
     */
    private val strokeWidth = 6f

    private var centerX = 0f
    private var centerY = 0f
    private var paddingX = 0f
    private var paddingY = 0f
    private var crossOffsetX = 0f
    private var crossOffsetY = 0f
    private var radius = 0f

    /**
     * Fraction of a full turn: 0.25 sweeps 90°. No clamping is applied.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

        fillPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.primary_black_950_50)
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        strokePaint = Paint().apply {
            color = Color.LTGRAY
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressBar.strokeWidth
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }

    /**
     * For a 100×100 view: centre 50,50; padding 6; cross offset 17.5; radius 50; arc bounds 6..94.
     * The radius uses the width only.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = w / 2f
        centerY = h / 2f
        paddingX = centerX * 0.12f
        paddingY = centerY  * 0.12f
        crossOffsetX = centerX * 0.35f
        crossOffsetY = centerY  * 0.35f
        radius = centerX
        // This calls RectF's operator set(left, top, right) = bottom.
        arcBounds[centerX - radius + paddingX, centerY - radius + paddingY, centerX + radius - paddingX] =
            centerY + radius - paddingY

        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas?.drawCircle(centerX, centerY, radius, fillPaint)
        // 270° is the top in Android's clockwise angle system, so the sweep of 360·progress grows
        // clockwise from there.
        canvas?.drawArc(arcBounds, 270f, 360f * progress, false, strokePaint)
        // The two diagonals form the cross. Both use the grey stroke paint.
        canvas?.drawLine(
            centerX - crossOffsetX,
            centerY - crossOffsetY,
            centerX + crossOffsetX,
            centerY + crossOffsetY,
            strokePaint
        )
        canvas?.drawLine(
            centerX - crossOffsetX,
            centerY + crossOffsetY,
            centerX + crossOffsetX,
            centerY - crossOffsetY,
            strokePaint
        )
    }
}
