/*
 * Recycled-view pool tied to a ViewPager2. It hands out no recycled view while the pager's layout
 * state has snapSuppressed set, and otherwise defers to the base pool.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerViewPool extends RecycledPool {

    public final ViewPager2 pager;

    public PagerRecyclerViewPool(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final View getRecycledView(androidx.recyclerview.widget.l layoutManager) {
        if (((PagerLayoutState) pager.A.b).snapSuppressed) {
            return null;
        }

        return super.getRecycledView(layoutManager);
    }
}
