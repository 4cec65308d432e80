/*
 * Handles a gesture only when its down event lands inside the draggable view, or always when none
 * is set. The down-event result is stored and governs every later event of that gesture in both
 * onInterceptTouchEvent and onTouchEvent. When the result is false, both return false and the
 * events are left to others. Size changes reach an optional listener after the super class has
 * handled them.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.ScreenUtils

class DraggableRecyclerView : RecyclerView {

    private var draggableView: View? = null

    private var touchOnDraggable = false

    private var sizeChangedListener: OnSizeChangedListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Over-scroll effects are turned off.
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Both the point and the view's top are shifted up by the status bar height, so the test
     * compares screen positions. Example: a view at screen y 500 that is 100 tall accepts a raw y
     * strictly between 500 and 600, whatever the status bar height. Edges are excluded.
     */
    fun isPointInView(x: Float, y: Float, view: View): Boolean {
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)

        val viewX = loc[0]
        val viewY = loc[1]
        return x > viewX && x < viewX + view.measuredWidth &&
                y > viewY - ScreenUtils.getStatusBarHeight(context.resources) &&
                y < viewY - ScreenUtils.getStatusBarHeight(context.resources) + view.measuredHeight
    }

    fun checkTouchInDraggable(x: Float, y: Float): Boolean {
        // With no draggable view set, every touch counts as inside.
        touchOnDraggable = if (draggableView != null) {
            isPointInView(x, y, draggableView as View)
        } else {
            true
        }
        return touchOnDraggable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            checkTouchInDraggable(ev.rawX, ev.rawY - ScreenUtils.getStatusBarHeight(context.resources))
        }
        return if (touchOnDraggable) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            checkTouchInDraggable(ev.rawX, ev.rawY - ScreenUtils.getStatusBarHeight(context.resources))
        }
        return if (touchOnDraggable) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    fun setDraggableView(draggableView: View) {
        this.draggableView = draggableView
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChangedListener?.onChanged()
    }

    fun setOnSizeChangedListener(onSizeChangedListener: OnSizeChangedListener) {
        sizeChangedListener = onSizeChangedListener
    }

    interface OnSizeChangedListener {
        fun onChanged()
    }

}
