package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Room before the first and after the last item of the horizontal scroll container, so the edge
 * items too can reach the snap place: mode 0 (centre snap) both ends, half the free width; mode 1
 * (start snap) after the last item; mode 2 (end snap) before the first item.
 */
public final class EdgePaddingDecoration extends RecyclerView.ItemDecoration {
    public final int mode;

    public EdgePaddingDecoration(int mode) {
        this.mode = mode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION || count == 0) {
            return;
        }
        int width = view.getWidth();
        if (width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = view.getMeasuredWidth();
        }
        int free = Math.max(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - width, 0);
        if (position == 0 && (mode == 0 || mode == 2)) {
            outRect.left = mode == 0 ? free / 2 : free;
        }
        if (position == count - 1 && (mode == 0 || mode == 1)) {
            outRect.right = mode == 0 ? free / 2 : free;
        }
    }
}
