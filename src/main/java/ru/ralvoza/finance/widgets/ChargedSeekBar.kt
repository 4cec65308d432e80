/*
 * Extends a seek bar with an optional tick drawable that is read from styled attributes and drawn
 * at every progress step except the current one. On each draw, the super class paints first and
 * the ticks go on top. If progress differs from the previous draw, the listener receives the thumb
 * centre's x position and the progress.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.biometric.R
import unnamed.StyleableAttrs

class ChargedSeekBar : AppCompatSeekBar {

    private var thumbPosListener: OnChangeThumbPosListener? = null

    private var tickDrawable: Drawable? = null

    /**
     * Null until the first draw, so the listener is always told once on the first draw.
     */
    private var lastProgress: Int? = null

    /**
     * Example: width 300, paddings 20 each, thumbOffset 10 and thumb width 40 give 240 px of
     * travel. With max 10 each step is 24 px, so progress 5 yields x + 20 - 10 + 20 + 120 = x +
     * 150. Adding x puts the result in the parent's coordinates.
     */
    private fun getCenterOfThumb(): Float {
        val thumbWidth = thumb.intrinsicWidth.toFloat()
        val w = width - paddingLeft - paddingRight + thumbOffset * 2 - thumbWidth
        val thumbPos = w / max
        return x + paddingLeft - thumbOffset + thumbWidth / 2 + progress * thumbPos
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, R.attr.seekBarStyle)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        loadAttributes(attributeSet, defStyleAttr)
    }

    /**
     * Index 0 of the styleable holds the tick drawable, and the typed array is recycled even if
     * reading throws.
     */
    fun loadAttributes(attributeSet: AttributeSet?, defStyle: Int) {
        val attributes = context.obtainStyledAttributes(attributeSet,
                StyleableAttrs.ChargedSeekBar, defStyle, 0)
        try {
            tickDrawable = attributes.getDrawable(0)
        } finally {
            attributes.recycle()
        }
    }

    fun drawTicks(canvas: Canvas) {
        val tickMark = tickDrawable ?: return
        val numTicks = max
        if (numTicks > 1) {
            val w = tickMark.intrinsicWidth
            val h = tickMark.intrinsicHeight
            val halfThumbWidth = thumb.intrinsicWidth / 2
            // A negative intrinsic size, meaning none, falls back to a half-extent of 1.
            val halfW = if (w >= 0) w / 2 else 1
            val halfH = if (h >= 0) h / 2 else 1
            tickMark.setBounds(-halfW, -halfH, halfW, halfH)

            // Uses the same travel as getCenterOfThumb, so with 240 px and max 4 the ticks sit 60
            // px apart, under the thumb centre at each step.
            val width = width - paddingLeft - paddingRight + thumbOffset * 2 - halfThumbWidth * 2
            val spacing = width / numTicks.toFloat()

            val count = canvas.save()

            canvas.translate(paddingLeft - thumbOffset + halfThumbWidth.toFloat(), height / 2f)
            // The inclusive range visits max + 1 positions, and the one under the thumb is
            // skipped.
            for (i in 0..numTicks) {
                if (i != progress) {
                    tickMark.draw(canvas)
                }
                canvas.translate(spacing, 0f)
            }
            canvas.restoreToCount(count)

        }
    }

    fun initAttributes(attributeSet: AttributeSet?) {
        loadAttributes(attributeSet, R.attr.seekBarStyle)
    }

    interface OnChangeThumbPosListener {
        fun onThumbPosChanged(pos: Float, progress: Int)
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawTicks(canvas)

        val progress = progress
        if (lastProgress == null || progress != lastProgress) {
            lastProgress = this@ChargedSeekBar.progress
            thumbPosListener?.onThumbPosChanged(getCenterOfThumb(), this@ChargedSeekBar.progress)
        }
    }

    fun setOnChangeThumbPosListener(onChangeThumbPosListener: OnChangeThumbPosListener) {
        thumbPosListener = onChangeThumbPosListener
    }
}
