/*
 * Reports a WebView's scroll to a single ScrollListener, set by setOnScrollChangeListener, both as
 * progress from 0 to 1 and as separate up and down steps.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class WebViewScrollCheck : WebView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var scrollListener: ScrollListener? = null

    private var wasScrollingDown = false

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Fraction of the page scrolled so far, capped at 1
        val maxScroll = contentHeight * scaleY * resources.displayMetrics.density - height
        // For example, contentHeight 1000, scaleY 1, density 2 and height 800 give maxScroll 1200,
        // and t 599 divided by 1198 gives 0.5.
        val progress = (t / (maxScroll - resources.displayMetrics.density)).coerceAtMost(1.0f)
        scrollListener?.onScrollProgress(progress)

        // The first move after a change of direction only flips wasScrollingDown; later moves in
        // that direction report the step, and equal offsets report nothing.
        if (t > oldt) {
            if (wasScrollingDown) scrollListener?.onScrolledDown(t - oldt)
            else wasScrollingDown = true
        } else if (t < oldt) {
            if (!wasScrollingDown) scrollListener?.onScrolledUp(oldt - t)
            else wasScrollingDown = false
        }
    }

    fun setOnScrollChangeListener(listener: ScrollListener) {
        scrollListener = listener
    }

    interface ScrollListener {
        fun onScrolledDown(dy: Int)
        fun onScrolledUp(dy: Int)
        fun onScrollProgress(progress: Float)
    }
}
