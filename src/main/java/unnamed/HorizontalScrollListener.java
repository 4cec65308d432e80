/*
 * Turns RecyclerView scroll events into item selection for a horizontal scroll container. During
 * scrolling, onScrolled asks the container's snap helper for the snapped view. Each time that view
 * changes, it stores the view and its layout position, calls the adapter wrapper's vibrate and
 * reports the position to touchCallback. When scrolling goes idle, onScrollStateChanged clears
 * hasPendingScroll and reports the stored view's position to selectionCallback; when a drag
 * starts, it calls gestureListener. The container's emptyView field carries the last snapped view
 * from one method to the other.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import ru.ralvoza.finance.core.view.containers.horizontalScrollContainer.HorizontalScrollContainerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class HorizontalScrollListener extends RecyclerView.OnScrollListener {
    public final HorizontalScrollContainerView scrollContainer;
    public final Context context;
    public HorizontalScrollListener(final HorizontalScrollContainerView scrollContainer, final Context context) {
        this.scrollContainer = scrollContainer;
        this.context = context;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        final HorizontalScrollContainerView scrollContainer = this.scrollContainer;
        // State 0 is SCROLL_STATE_IDLE and 1 is SCROLL_STATE_DRAGGING; state 2,
        // SCROLL_STATE_SETTLING, does nothing here.
        if (n != 0) {
            if (n == 1) {
                final Function0 gestureListener = scrollContainer.gestureListener;
                if (gestureListener != null) {
                    gestureListener.invoke();
                }
            }
        }
        else {
            // Clearing the flag lets onScrolled report snap changes again, since it returns at
            // once while the flag is set.
            scrollContainer.hasPendingScroll = false;
            final View emptyView = scrollContainer.emptyView;
            Object o = null;
            // No position is reported if no view has snapped yet or the container has no layout
            // manager.
            if (emptyView != null && scrollContainer.getLayoutManager() != null) {
                o = ((RecyclerView.LayoutParams)emptyView.getLayoutParams()).getViewLayoutPosition();
            }
            if (o != null) {
                final int intValue = (int)o;
                final Function1 selectionCallback = scrollContainer.selectionCallback;
                if (selectionCallback != null) {
                    selectionCallback.invoke(intValue);
                }
            }
        }
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        final HorizontalScrollContainerView scrollContainer = this.scrollContainer;
        if (scrollContainer.hasPendingScroll) {
            return;
        }
        final LinearSnapHelper scrollListener = scrollContainer.scrollListener;
        View d;
        if (scrollListener != null) {
            d = scrollListener.findSnapView(scrollContainer.getLayoutManager());
        }
        else {
            d = null;
        }
        if (d == null) {
            return;
        }
        // The snap target is unchanged, so no vibration or callback fires for it again.
        if (Intrinsics.areEqual(scrollContainer.emptyView, d)) {
            return;
        }
        scrollContainer.emptyView = d;
        Object o;
        if (scrollContainer.getLayoutManager() != null) {
            o = ((RecyclerView.LayoutParams)d.getLayoutParams()).getViewLayoutPosition();
        }
        else {
            o = null;
        }
        if (o == null) {
            return;
        }
        final int intValue = (int)o;
        // For example, dragging from item 2 onto item 3 stores 3 here and passes 3 to
        // touchCallback, once for each change of snapped view.
        scrollContainer.pendingPosition = intValue;
        final AdapterWrapper adapterWrapper = scrollContainer.adapterWrapper;
        if (adapterWrapper != null) {
            final Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            adapterWrapper.vibrate(context);
        }
        final Function1 touchCallback = scrollContainer.touchCallback;
        if (touchCallback != null) {
            touchCallback.invoke(intValue);
        }
    }
}
