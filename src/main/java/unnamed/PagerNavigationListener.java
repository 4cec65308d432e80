/*
 * Moves a ViewPager2 one page forward or back in response to a view action and always reports the
 * action handled.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerNavigationListener implements n0 {
    public final int direction;
    public final yn0 pagerHolder;

    public PagerNavigationListener(yn0 pagerHolder, int direction) {
        this.direction = direction;
        this.pagerHolder = pagerHolder;
    }

    @Override
    public final boolean e(View view) {
        // Direction 0 moves forward and any other value moves back. The target comes from the view
        // passed in but is applied, with smooth scrolling, to the pager at pagerHolder.d, and only
        // when its E flag is set; from item 2, forward gives 3.
        switch (this.direction) {
            case 0:
                int item = ((ViewPager2) view).getCurrentItem() + 1;
                ViewPager2 pager = (ViewPager2) this.pagerHolder.d;
                if (pager.E) {
                    pager.c(item, true);
                }
                return true;
            default:
                int item2 = ((ViewPager2) view).getCurrentItem() - 1;
                ViewPager2 pager2 = (ViewPager2) this.pagerHolder.d;
                if (pager2.E) {
                    pager2.c(item2, true);
                }
                return true;
        }
    }
}
