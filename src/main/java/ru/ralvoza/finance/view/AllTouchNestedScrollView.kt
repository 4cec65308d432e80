/*
 * Scroll view that runs every incoming touch through its own scroll handling before dispatching it
 * normally, so scrolling still happens when a child consumes the gesture.
 */
package ru.ralvoza.finance.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class AllTouchNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )


    /**
     * Always claims the event, because the scroll logic already ran in dispatchTouchEvent, and
     * running it again here would process the same event twice.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The scroll view handles every touch itself before passing it on to its children
        super.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

}
