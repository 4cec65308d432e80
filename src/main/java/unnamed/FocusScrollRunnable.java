package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.ralvoza.finance.core.view.containers.horizontalScrollContainer.HorizontalScrollContainerView;

/**
 * Scrolls the horizontal scroll container to the item the form focuses: smoothly (smooth 1) when
 * the same element moves its focus, at once (0) on a first bind or another element in the view.
 */
public final class FocusScrollRunnable implements Runnable {
    public final HorizontalScrollContainerView container;
    public final int position;
    public final int smooth;

    public FocusScrollRunnable(HorizontalScrollContainerView container, int position, int smooth) {
        this.container = container;
        this.position = position;
        this.smooth = smooth;
    }

    @Override
    public void run() {
        RecyclerView.LayoutManager layoutManager = container.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        if (smooth == 1 && container.scrollHelper != null) {
            // The scroll listener clears the pending flag when this scroll comes to rest.
            container.scrollHelper.setTargetPosition(position);
            layoutManager.startSmoothScroll(container.scrollHelper);
        } else {
            layoutManager.scrollToPosition(position);
            container.hasPendingScroll = false;
        }
    }
}
