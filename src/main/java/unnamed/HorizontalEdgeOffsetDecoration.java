/*
 * RecyclerView decoration that adds horizontal offsets to edge items, with the rule picked by
 * mode. Mode 0 offsets the first item's left and the last item's right by half the free width;
 * mode 1 offsets only the last item's right and any other mode only the first item's left, each by
 * the full free width. Free width is the parent's measured width minus the item's layout-params
 * width, and the item's own margin on that side is subtracted.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalEdgeOffsetDecoration extends androidx.recyclerview.widget.i {
    /**
     * 0 for both edges, 1 for the last item only, any other value for the first item only.
     */
    public final int mode;

    public HorizontalEdgeOffsetDecoration(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void c(Rect rect, View view, RecyclerView recyclerView, RecyclerState state) {
        int currentMode = this.mode;
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        switch (currentMode) {
            case 0: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.c(rect, view, recyclerView, state);
                // The position is compared with 0 and with the state's item count minus 1 to find
                // the edge items.
                int position = RecyclerView.L(view);
                // Uses the layout-params width, so the math assumes a fixed pixel width rather
                // than a match or wrap constant.
                int width = view.getLayoutParams().width;
                // Example: parent 1080, item 600 gives (1080 - 600) / 2 = 240; with a left margin
                // of 16 the first item gets left 224.
                int measuredWidth = (recyclerView.getMeasuredWidth() - width) / 2;
                if (position == 0) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    }
                    rect.left = measuredWidth - (marginLayoutParams != null ? marginLayoutParams.leftMargin : 0);
                } else if (position == state.getItemCount() - 1) {
                    ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                    }
                    rect.right = measuredWidth - (marginLayoutParams != null ? marginLayoutParams.rightMargin : 0);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.c(rect, view, recyclerView, state);
                int position2 = RecyclerView.L(view);
                int width2 = view.getLayoutParams().width;
                // Example: parent 1080, item 600 and right margin 16 give right = 480 - 16 = 464
                // for the last item.
                int measuredWidth2 = recyclerView.getMeasuredWidth() - width2;
                // Every item except the last keeps whatever the superclass set.
                if (position2 != state.getItemCount() - 1) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
                if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams3;
                }
                rect.right = measuredWidth2 - (marginLayoutParams != null ? marginLayoutParams.rightMargin : 0);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.c(rect, view, recyclerView, state);
                int position3 = RecyclerView.L(view);
                int width3 = view.getLayoutParams().width;
                int measuredWidth3 = recyclerView.getMeasuredWidth() - width3;
                // Mirror of mode 1: only the first item gets a left offset, the full free width
                // minus its left margin.
                if (position3 != 0) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams4 = view.getLayoutParams();
                if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams4;
                }
                rect.left = measuredWidth3 - (marginLayoutParams != null ? marginLayoutParams.leftMargin : 0);
                return;
            }
        }
    }
}
