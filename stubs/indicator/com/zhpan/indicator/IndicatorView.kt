/*
 * Stand-in for the page-indicator library (com.github.zhpanvip:viewpagerindicator), which no registry here
 * serves. Written from this app's callers (the form slider: ViewTypeDelegate, SliderView, view_slider.xml):
 * only the members they use. Draws one dot per page in a row, the selected page's dot in the checked colour
 * and width; style 4 draws rounded rectangles, the other styles circles (ovals).
 */
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.zhpan.indicator.base.BaseIndicatorView
import kotlin.math.ceil

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseIndicatorView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private fun contentWidth(): Float {
        val options = mIndicatorOptions
        val pages = options.pageSize
        if (pages <= 0) return 0f
        return (pages - 1) * (options.normalSliderWidth + options.sliderGap) + options.checkedSliderWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = ceil(contentWidth()).toInt() + paddingLeft + paddingRight
        val height = ceil(mIndicatorOptions.sliderHeight).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val options = mIndicatorOptions
        val pages = options.pageSize
        if (pages <= 0) return
        val dotHeight = options.sliderHeight
        // The row is centred in the view when the view is wider or taller than the dots.
        var left = paddingLeft + (width - paddingLeft - paddingRight - contentWidth()) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - dotHeight) / 2f
        for (page in 0 until pages) {
            val checked = page == options.currentPosition
            val dotWidth = if (checked) options.checkedSliderWidth else options.normalSliderWidth
            paint.color = if (checked) options.checkedSliderColor else options.normalSliderColor
            rect.set(left, top, left + dotWidth, top + dotHeight)
            if (options.indicatorStyle == 4) {
                val radius = minOf(dotWidth, dotHeight) / 2f
                canvas.drawRoundRect(rect, radius, radius, paint)
            } else {
                canvas.drawOval(rect, paint)
            }
            left += dotWidth + options.sliderGap
        }
    }
}
