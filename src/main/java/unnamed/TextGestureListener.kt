package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import ru.ralvoza.finance.core.view.text.TextView

/**
 * Gestures of a TextView whose links ClickableLinkMovementMethod handles: a press on a clickable
 * or long-clickable view counts as handled, so the view keeps receiving the touch (and View's own
 * click and long-click handling runs) even where no link is under the finger.
 */
class TextGestureListener(private val textView: TextView) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        if (textView.isClickable || textView.isLongClickable) {
            textView.touchHandled = true
        }
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean = textView.touchHandled
}
