/*
 * Routes taps on text to the clickable span under the finger: a press selects that span's text and
 * a release fires its click. Any other event, or a touch that hits no span, goes to the default
 * scroll handling. The shared INSTANCE keeps no state of its own. When the view is the app's own
 * TextView, a handled touch is flagged on it through touchHandled.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public final class ClickableLinkMovementMethod extends LinkMovementMethod {
    public static final ClickableLinkMovementMethod INSTANCE = new ClickableLinkMovementMethod();

    @Override // android.text.method.LinkMovementMethod, android.text.method.MovementMethod
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        ClickableSpan[] clickableSpanArr;
        boolean isEmpty;
        Integer action = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        // Only ACTION_UP (1) and ACTION_DOWN (0) are handled here.
        if (textView == null || !((action != null && action.intValue() == 1) || (action != null && action.intValue() == 0))) {
            return Touch.onTouchEvent(textView, spannable, motionEvent);
        }
        // Converts the touch point to layout coordinates by removing padding and adding scroll;
        // e.g. a touch at x=50 with 10 px left padding and 20 px horizontal scroll maps to x=60 in
        // the text.
        float x = motionEvent.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        float y = motionEvent.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        Layout layout = textView.getLayout();
        // Finds the line at the vertical position, then the character offset on it nearest to x;
        // getSpans over the zero-width range at that offset returns the spans covering it.
        int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical((int) y), x);
        if (spannable != null) {
            clickableSpanArr = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
        } else {
            clickableSpanArr = null;
        }
        if (clickableSpanArr != null) {
            if (clickableSpanArr.length == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (!isEmpty) {
                if (action != null && action.intValue() == 1) {
                    // When several spans overlap the offset, only the first one found is used.
                    clickableSpanArr[0].onClick(textView);
                } else if (action != null && action.intValue() == 0) {
                    Selection.setSelection(spannable, spannable.getSpanStart(clickableSpanArr[0]), spannable.getSpanEnd(clickableSpanArr[0]));
                }
                if (textView instanceof ru.ralvoza.finance.core.view.text.TextView) {
                    ((ru.ralvoza.finance.core.view.text.TextView) textView).touchHandled = true;
                }
                return true;
            }
        }
        // With no span hit, the selection is cleared and the event still gets default handling,
        // but false is returned so the view treats it as unconsumed.
        Selection.removeSelection(spannable);
        Touch.onTouchEvent(textView, spannable, motionEvent);
        return false;
    }
}
