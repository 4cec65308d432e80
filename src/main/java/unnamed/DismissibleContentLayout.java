/*
 * Content frame that lets a BackDispatcher act on input first. Key events reach the dispatcher
 * before normal dispatch. A touch-down outside the view's bounds dismisses the dispatcher's entry
 * at index 0 and consumes the gesture.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DismissibleContentLayout extends ContentFrameLayout {
    public final BackDispatcher controller;

    public DismissibleContentLayout(BackDispatcher backDispatcher, ViewListener viewListener) {
        super(viewListener);
        this.controller = backDispatcher;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Short-circuit: when the dispatcher handles the key, the children never see it.
        return this.controller.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN is tested against the bounds.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // a touch outside the bounds (with a 5px slop) dismisses the entry
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                BackDispatcher backDispatcher = this.controller;
                backDispatcher.dismissEntry(backDispatcher.getEntry(0), true);
                // E.g. with width 100, a down at x = 105 passes through and x = 106 dismisses;
                // returning true intercepts the rest of that gesture.
                return true;
            }
            return super.onInterceptTouchEvent(motionEvent);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(ContextCompat.getDrawable(getContext(), i));
    }
}
