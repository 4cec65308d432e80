package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * The horizontal scroll container's smooth scroller to its focused item: the item stops aligned as
 * the container snaps (0 its centre on the centre, 1 its start on the start edge, 2 its end on the
 * end edge).
 */
public final class AlignmentLayoutManager extends LinearSmoothScroller {
    public final int alignment;

    public AlignmentLayoutManager(Context context, int alignment) {
        super(context);
        this.alignment = alignment;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (alignment) {
            case 1:
                return boxStart - viewStart;
            case 2:
                return boxEnd - viewEnd;
            default:
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
