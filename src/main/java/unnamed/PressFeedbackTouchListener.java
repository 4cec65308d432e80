package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A keypad key's pressed look: while the finger is on the key cell its content shrinks a little and
 * dims, and returns when the finger lifts or the touch is cancelled. The touch is not consumed, so the
 * cell's click still fires.
 */
public final class PressFeedbackTouchListener implements View.OnTouchListener {
    private final View content;
    private final View container;

    public PressFeedbackTouchListener(View content, View container) {
        this.content = content;
        this.container = container;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                content.animate().scaleX(0.9f).scaleY(0.9f).alpha(0.6f).setDuration(100L).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(100L).start();
                break;
            default:
                break;
        }
        return false;
    }
}
