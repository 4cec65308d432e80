package unnamed;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moved verbatim out of RecyclerScrollListener: its scroll modes of copied libraries (calendar views 1/6,
 * scroll direction 0, RecyclerView fast scroller 2, first visible position 5), which nothing in this app
 * creates; left out until their types exist. The mode picks the behavior and the type target is cast to.
 */
public final class LibraryRecyclerScrollListener extends RecyclerView.OnScrollListener {

    public final int mode;
    public final Object target;

    public LibraryRecyclerScrollListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Acts only when scrolling settles (state 0, idle). Modes 1 and 6 call q on their calendar,
     * and mode 5 reports a position.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (scrollState == 0) {
                    CalendarView.s0((CalendarView) this.target).q();
                    return;
                }
                return;
            case 5:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (scrollState == 0) {
                    View firstVisibleView = linearLayoutManager.e1(0, linearLayoutManager.H(), true, false);
                    ((F20) this.target).onNext(firstVisibleView == null ? -1 : Integer.valueOf(((RecyclerView.LayoutParams) firstVisibleView.getLayoutParams()).getViewLayoutPosition()));
                    return;
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (scrollState == 0) {
                    WeekCalendarView.s0((WeekCalendarView) this.target).q();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                ScrollDirectionHolder directionHolder = (ScrollDirectionHolder) this.target;
                // Positive movement on either axis is Forward. When both deltas are non-positive
                // and at least one is negative, it is Backward. No movement at all gives Layout.
                directionHolder.direction = dx <= 0 && dy <= 0 ? dx >= 0 && dy >= 0 ? NavigationDirection.Layout : NavigationDirection.Backward : NavigationDirection.Forward;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                return;
            case 2:
                int iComputeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int iComputeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                py scroller = (py) this.target;
                int iComputeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int height = scroller.r;
                int minimumRange = scroller.a;
                // A vertical bar is needed only if the content exceeds the view and the view is at
                // least minimumRange tall. The horizontal check below follows the same rule.
                scroller.t = iComputeVerticalScrollRange - height > 0 && height >= minimumRange;
                int iComputeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int width = scroller.q;
                scroller.u = iComputeHorizontalScrollRange - width > 0 && width >= minimumRange;
                boolean verticalVisible = scroller.t;
                // No bar is needed, so switch to state 0, skipping the call if the state is
                // already 0.
                if (!verticalVisible && !scroller.u) {
                    if (scroller.v != 0) {
                        scroller.i(0);
                        return;
                    }
                    return;
                }
                if (verticalVisible) {
                    float heightF = height;
                    // Thumb center. Example: height 100, offset 200, range 400 gives (50 + 200) *
                    // 100 / 400 = 62.
                    scroller.l = (int) ((((heightF / 2.0f) + iComputeVerticalScrollOffset) * heightF) / iComputeVerticalScrollRange);
                    // Thumb length is the visible fraction of the height: 100 * 100 / 400 = 25,
                    // capped at the height.
                    scroller.k = Math.min(height, (height * height) / iComputeVerticalScrollRange);
                }
                if (scroller.u) {
                    float widthF = width;
                    scroller.o = (int) ((((widthF / 2.0f) + iComputeHorizontalScrollOffset) * widthF) / iComputeHorizontalScrollRange);
                    scroller.n = Math.min(width, (width * width) / iComputeHorizontalScrollRange);
                }
                int state = scroller.v;
                // Only states 0 and 1 move to 1; any other state is left as it is.
                if (state == 0 || state == 1) {
                    scroller.i(1);
                    return;
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                return;
            default:
                return;
        }
    }
}
