/*
 * Extends RecyclerView so that touches on nested ChartHost or VerticalScrollable descendants keep
 * their gesture instead of losing it to the list's own scroll. On ACTION_DOWN,
 * onInterceptTouchEvent records the start point and asks both hit-test methods whether the finger
 * is over such a child. Later events can only clear those flags, and while they hold the final
 * checks turn RecyclerView's intercept result to false. dispatchTouchEvent separately clears
 * EditText focus and hides the keyboard on a press outside the focused field, but only while the
 * host's pendingRestore is true.
 */
package ru.ralvoza.finance.core.fragments.fragment.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import ru.ralvoza.finance.activity.main.MainActivity
import unnamed.ActivityHost
import unnamed.ChartHost
import unnamed.VerticalScrollable

class InterceptRecyclerView  @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    // Where the current gesture went down and whether it has turned horizontal (null until it moves).
    private var startX: Float? = null
    private var startY: Float? = null
    private var isX: Boolean? = null

    /**
     * The listener overrides nothing; only the detector's return value is used, as one input to
     * the dragging check in onInterceptTouchEvent.
     */
    private val gestureDetector = GestureDetector(context, GestureDetector.SimpleOnGestureListener())

    /**
     * Set on ACTION_DOWN when the finger is over a ChartHost or a VerticalScrollable; after that
     * they can only be cleared until the next ACTION_DOWN.
     */
    private var isInterceptingX = false
    private var isInterceptingY = false


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Raw screen coordinates match the EditText bounds, which come from getLocationOnScreen.
        val eventX = event.rawX.toInt()
        val eventY = event.rawY.toInt()

        // Обработка уничтожения фокуса от EditText при нажатии
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A themed context wraps the Activity, so one ContextThemeWrapper layer is
                // unwrapped; any other context leaves activity null and skips this handling.
                val activity = (this.context as? Activity) ?: (this.context as? ContextThemeWrapper)?.baseContext as? Activity

                val focusedView = activity?.currentFocus

                if (focusedView is EditText) {
                    val outRect = Rect()
                    val loc = IntArray(2)
                    focusedView.getLocationOnScreen(loc)
                    outRect.set(loc[0], loc[1], loc[0] + focusedView.width, loc[1] + focusedView.height)

                    // Проверьте, нажата ли точка внутри Rect
                    if (!outRect.contains(eventX, eventY)) {
                        // Focus is cleared only while the host's pendingRestore is true; otherwise
                        // a press outside the field leaves it focused.
                        val activityMainPaused = (activity as? ActivityHost)?.let { ((it as MainActivity).pendingRestore) } ?: false
                        if (activityMainPaused) {

                            val currentFocus = activity?.currentFocus
                            if (currentFocus != null) {
                                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                                imm?.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                            }

                            focusedView.clearFocus()
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // RecyclerView's handler runs first so its drag detection updates scrollState for this
        // event before the checks below read it.
        var superResult = super.onInterceptTouchEvent(ev)
        if (ev == null) return superResult
        val gestureResult = gestureDetector.onTouchEvent(ev)
        // check touched x/y
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.rawX
                startY = ev.rawY
                isX = null
                isInterceptingX = isTouchOnHorizontalView(ev)
                isInterceptingY = isTouchOnVerticalView(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // Falls back to 0 when no ACTION_DOWN was recorded. Example: down at (100, 200),
                // move to (130, 210) gives deltaX -30 and deltaY -10, so isX becomes true.
                val deltaX = startX?.minus(ev.rawX) ?: 0.0F
                val deltaY = startY?.minus(ev.rawY) ?: 0.0F
                isX = abs(deltaX) > abs(deltaY)
                if (isInterceptingX) isInterceptingX = isTouchOnHorizontalView(ev)
                if (isInterceptingY) isInterceptingY = isTouchOnVerticalView(ev)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isInterceptingX = false
                // Lifting or cancelling always ends the horizontal claim, while the vertical one
                // is only rechecked against the final point.
                if (isInterceptingY) isInterceptingY = isTouchOnVerticalView(ev)
            }
        }

        // The child gets the gesture in three cases: dragging over a VerticalScrollable; dragging
        // over a ChartHost while the detector reports nothing; or mostly horizontal movement over
        // a ChartHost. Otherwise RecyclerView's own result stands.
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && isInterceptingY)
        //scrollState 1 SCROLL_STATE_DRAGGING изменяется пока палец на View и двигается
            superResult = false
        else if (scrollState == SCROLL_STATE_DRAGGING && (!gestureResult&&isInterceptingX)) {
            superResult = false
        }
        else if (isX == true && isInterceptingX)
            superResult = false
        return superResult
    }


    /**
     * Walks every descendant, not only direct children, and returns true at the first ChartHost
     * whose on-screen bounds contain the raw touch point.
     */
    fun isTouchOnHorizontalView(ev: MotionEvent): Boolean {
        // Проверка, что палец коснулся View
        val iterator = descendants.iterator()
        while (iterator.hasNext()) {
            val child = iterator.next()
            if (child is ChartHost) {
                val childLocation = IntArray(2)
                child.getLocationOnScreen(childLocation)
                if (Rect(childLocation[0], childLocation[1], childLocation[0] + child.width, childLocation[1] + child.height).contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    return true
                }
            }
        }
        return false
    }

    fun isTouchOnVerticalView(ev: MotionEvent): Boolean {
        // Проверка, что палец коснулся
        val viewRect = Rect()
        // The filter is a lazy sequence, so the walk stops at the first VerticalScrollable that
        // contains the point.
        val iterator = descendants.filter { it is VerticalScrollable }.iterator()
        while (iterator.hasNext()) {
            val scrollable = iterator.next() as VerticalScrollable
            val view = scrollable as View
            val loc = IntArray(2)
            view.getLocationOnScreen(loc)
            viewRect.set(loc[0], loc[1], loc[0] + view.width, loc[1] + view.height)
            // Bounds and touch point are both in screen coordinates, so a view at any depth matches.
            if (viewRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                return true
            }
        }
        return false
    }

}
