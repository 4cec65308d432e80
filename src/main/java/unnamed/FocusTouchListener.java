package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import ru.ralvoza.finance.core.view.containers.horizontalScrollContainer.HorizontalScrollContainerView;

/**
 * The horizontal scroll container's "focus before action" touch listener: its gesture detector
 * takes a tap on an item that is not the focused one (FlingListener scrolls it into focus), so the
 * item itself never sees that tap.
 */
public final class FocusTouchListener implements RecyclerView.OnItemTouchListener {
    public final HorizontalScrollContainerView container;

    public FocusTouchListener(HorizontalScrollContainerView container) {
        this.container = container;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return container.flingDetector.onTouchEvent(event);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
