/*
 * ViewPager whose touch handling is switched by a public flag; when the flag is off it neither
 * intercepts nor consumes touches.
 */
package ru.ralvoza.finance.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] subclass that doesn't respond to swipe gestures by default.
 */
class NoSwipeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    /**
     * Can be flipped at runtime; while false, touches go to the children or the parent, and page
     * changes made from code still work.
     */
    var pagingEnabled = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        if (pagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false

    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (pagingEnabled) {
            super.onTouchEvent(event)
        } else false
}
