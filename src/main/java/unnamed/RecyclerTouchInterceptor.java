/*
 * Lets a sticky header drawn by StickyHeaderDecoration receive touches inside a RecyclerView.
 * onInterceptTouchEvent claims a gesture only when its down event lands at or above the header
 * view's bottom edge. onTouchEvent then hands each event, unchanged, to that header view. Both
 * methods read decoration.stickyHeader on every call, so they follow whichever header the
 * decoration currently holds.
 */
package unnamed;

import kotlin.Pair;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerTouchInterceptor implements RecyclerTouchListener {

    public final StickyHeaderDecoration decoration;

    public RecyclerTouchInterceptor(StickyHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // Action 0 is MotionEvent.ACTION_DOWN. Only the start of a gesture decides interception,
        // and every other action returns false here.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        float y = motionEvent.getY();
        // With no header pair or view, bottom stays 0, so only a down at y <= 0 is claimed. With a
        // header whose bottom is 120, a down at y=80 is claimed and one at y=121 is not.
        int bottom = 0;
        Pair pair = this.decoration.stickyHeader;
        if (pair != null) {
            androidx.recyclerview.widget.p holder = (androidx.recyclerview.widget.p) pair.getSecond();
            View view = holder != null ? holder.a_2 : null;
            if (view != null) {
                bottom = view.getBottom();
            }
        }
        // Touches above the header's bottom edge go to the header
        return y <= bottom;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View view;
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // If there is no pair or view in its second slot, the event is dropped silently.
        Pair pair = this.decoration.stickyHeader;
        if (pair != null) {
            androidx.recyclerview.widget.p holder = (androidx.recyclerview.widget.p) pair.getSecond();
            if (!(holder == null || (view = holder.a_2) == null)) {
                view.dispatchTouchEvent(motionEvent);
            }
        }
    }
}
