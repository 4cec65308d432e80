/*
 * Stand-in for the chart library's posted view action (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (AxisModifierSurface: new PostedAction(2, view)): only what they use.
 */
package unnamed;

import android.view.View;

/** A Runnable posted to a view: kind 2 asks the view for a new layout, other kinds redraw it. */
public final class PostedAction implements Runnable {
    public final int kind;
    public final View view;

    public PostedAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 2) {
            view.requestLayout();
        } else {
            view.invalidate();
        }
    }
}
