/*
 * Runnable with two jobs, chosen by the constructor: mode 0 holds two fragment states and a pop
 * flag, and mode 1 holds a SwipeDismissBehavior, its view and a flag. The fields first and second
 * are typed Object and are cast back in run() according to mode, so the mode each constructor sets
 * must match what it stored in them.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class DeferredRunnable2 implements Runnable {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int mode;

    public DeferredRunnable2(SwipeDismissBehavior swipeDismissBehavior, View v, boolean tracked) {
        mode = 1;
        this.second = swipeDismissBehavior;
        this.first = v;
        this.flag = tracked;
    }

    public DeferredRunnable2(w firstState, w secondState, boolean isPop, SharedElementMap sharedElements) {
        mode = 0;
        first = firstState;
        second = secondState;
        flag = isPop;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        Object first = this.first;
        Object second = this.second;
        switch (mode) {
            case 0:
                Fragment fragment = ((w) first).c;
                Fragment fragment2 = ((w) second).c;
                TransitionSupport transitionSupport = ViewUtils2.sharedInstance;
                // When the flag is set, the second state's fragment is queried; otherwise the
                // first state's fragment is.
                if (flag) {
                    fragment2.getEnterTransitionCallback();
                    return;
                } else {
                    fragment.getEnterTransitionCallback();
                    return;
                }
            default:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) second;
                DragHelper dragHelper = swipeDismissBehavior.a;
                View view = (View) first;
                // While the drag helper still reports that it is settling, the runnable posts
                // itself again for the next animation frame. It therefore runs once per frame
                // until the settle ends or no helper is set.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ViewCompat.postOnAnimation(view, this);
                    return;
                } else {
                    // The dismiss listener is told only after settling stops and only when the
                    // runnable was built with flag true; a null listener just ends the run.
                    if (flag) {
                        DismissListener listener = swipeDismissBehavior.b;
                        if (listener != null) {
                            listener.onDismiss(view);
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
