/*
 * Stand-in for the page-indicator library (com.github.zhpanvip:viewpagerindicator), which no registry here
 * serves. Written from this app's callers (the form slider: ViewTypeDelegate, SliderView): only the members
 * they use. Holds the options and the selected page; IndicatorView draws them.
 */
package com.zhpan.indicator.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zhpan.indicator.option.IndicatorOptions

open class BaseIndicatorView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    var mIndicatorOptions: IndicatorOptions = IndicatorOptions()

    /** Marks the dot of this page as checked. */
    fun onPageSelected(position: Int) {
        mIndicatorOptions.currentPosition = position
        invalidate()
    }

    /** Applies changed options (page count, sizes, colours): measures and draws again. */
    fun notifyDataChanged() {
        val options = mIndicatorOptions
        if (options.currentPosition >= options.pageSize) {
            options.currentPosition = 0
        }
        requestLayout()
        invalidate()
    }
}
