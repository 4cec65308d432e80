package unnamed;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Keeps a form's sticky element in sight (DynamicAdapter: isSticky(position) is the element's
 * LayoutAttributes.isSticky). Once the last sticky row at or above the first visible row has
 * scrolled off the top, a copy of it is drawn pinned to the top of the list; the next sticky row
 * pushes it up as it arrives.
 */
public final class RecyclerAttachListener extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public final Function1 isSticky;
    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedPosition = RecyclerView.NO_POSITION;

    public RecyclerAttachListener(RecyclerView recyclerView, Function1 isSticky) {
        this.recyclerView = recyclerView;
        this.isSticky = isSticky;
        // Any change of the list's data binds the pinned copy again on the next draw.
        recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { pinnedPosition = RecyclerView.NO_POSITION; }
            @Override public void onItemRangeChanged(int start, int count) { onChanged(); }
            @Override public void onItemRangeInserted(int start, int count) { onChanged(); }
            @Override public void onItemRangeRemoved(int start, int count) { onChanged(); }
            @Override public void onItemRangeMoved(int from, int to, int count) { onChanged(); }
        });
    }

    private boolean sticky(int position) {
        return Boolean.TRUE.equals(this.isSticky.invoke(position));
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        View first = parent.getChildAt(0);
        int firstPosition = first != null ? parent.getChildAdapterPosition(first) : RecyclerView.NO_POSITION;
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int stickyPosition = RecyclerView.NO_POSITION;
        for (int position = firstPosition; position >= 0; position--) {
            if (sticky(position)) {
                stickyPosition = position;
                break;
            }
        }
        // none above, or the sticky row is still wholly in place
        if (stickyPosition == RecyclerView.NO_POSITION || (stickyPosition == firstPosition && first.getTop() >= parent.getPaddingTop())) {
            return;
        }
        View pinned = pinnedView(parent, stickyPosition);
        if (pinned == null) {
            return;
        }
        int top = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > stickyPosition && sticky(position)) {
                top = Math.min(top, child.getTop() - pinned.getHeight());
                break;
            }
        }
        canvas.save();
        canvas.translate(parent.getPaddingLeft(), top);
        pinned.draw(canvas);
        canvas.restore();
    }

    /** The sticky row's view, made and bound by the list's own adapter, measured to the list's width. */
    private View pinnedView(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || position >= adapter.getItemCount()) {
            return null;
        }
        int viewType = adapter.getItemViewType(position);
        if (this.pinnedHolder == null || this.pinnedHolder.getItemViewType() != viewType) {
            this.pinnedHolder = adapter.createViewHolder(parent, viewType);
            this.pinnedPosition = RecyclerView.NO_POSITION;
        }
        if (this.pinnedPosition != position) {
            adapter.bindViewHolder(this.pinnedHolder, position);
            this.pinnedPosition = position;
        }
        View view = this.pinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }
}
