/*
 * A FrameLayout that still dispatches touches to its children as usual but ignores whether they
 * handled them. As a result, it always reports the event as consumed to its parent.
 */
package ru.ralvoza.finance.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class AllClickHandlerLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Consumes every touch event after passing it to the children
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)
        // Returning true even when no child handled ACTION_DOWN keeps the rest of the gesture,
        // such as moves and the up event, coming to this layout.
        return true
    }
}
