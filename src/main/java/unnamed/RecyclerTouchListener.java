/*
 * Touch hook for RecyclerView: one method returns whether to intercept an event, the other handles
 * events it receives.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerTouchListener {
    boolean onInterceptTouchEvent(RecyclerView recycler, MotionEvent event);

    void onTouchEvent(RecyclerView recycler, MotionEvent event);
}
