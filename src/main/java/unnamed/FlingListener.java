package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import ru.ralvoza.finance.core.view.containers.horizontalScrollContainer.HorizontalScrollContainerView;

/**
 * Gestures of the horizontal scroll container while it focuses before acting: a tap on an item
 * other than the focused one scrolls that item into focus and is consumed; a tap on the focused
 * item is left to the item.
 */
public final class FlingListener extends GestureDetector.SimpleOnGestureListener {
    public final HorizontalScrollContainerView container;
    public final Context context;

    public FlingListener(HorizontalScrollContainerView container, Context context) {
        this.container = container;
        this.context = context;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        View child = container.findChildViewUnder(event.getX(), event.getY());
        RecyclerView.LayoutManager layoutManager = container.getLayoutManager();
        if (child == null || layoutManager == null) {
            return false;
        }
        int position = container.getChildAdapterPosition(child);
        Integer focused = container.pendingPosition;
        if (position == RecyclerView.NO_POSITION || (focused != null && focused == position)) {
            return false;
        }
        LinearSmoothScroller scroller = container.scrollHelper;
        if (scroller == null) {
            scroller = new AlignmentLayoutManager(context, 0);
        }
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
        return true;
    }
}
