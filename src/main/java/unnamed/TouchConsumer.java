/*
 * A touch listener whose reply depends only on the mode fixed at construction: modes 0 and 1
 * return true, consuming every touch on the view, and any other mode returns false so the event
 * passes on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener{
    public final int mode;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    public TouchConsumer(int i) {
        this.mode = i;
    }
}
