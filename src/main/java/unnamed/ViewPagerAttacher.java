/*
 * Contract for objects that attach themselves to a given ViewPager.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public interface ViewPagerAttacher {
    void attachToPager(final ViewPager viewPager);
}
