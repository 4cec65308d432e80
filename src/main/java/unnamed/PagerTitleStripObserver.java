/*
 * Keeps a PagerTitleStrip in step with page scrolling and with adapter data changes. Scroll
 * callbacks forward a target page and offset to the strip. A data change re-reads the current item
 * and redraws with the stored offset.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTitleStripObserver
extends DataSetObserver implements PageChangeListener, ViewPagerAttacher {
    public final PagerTitleStrip titleStrip;

    public PagerTitleStripObserver(PagerTitleStrip pagerTitleStrip) {
        this.titleStrip = pagerTitleStrip;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int position, float f) {
        // Past the halfway point the next page is passed instead of the current one. For example,
        // position 2 with offset 0.7 gives 3, and with offset 0.4 it gives 2.
        int targetPosition = f > 0.5f ? position + 1 : position;
        this.titleStrip.c(targetPosition, f, false);
    }

    @Override
    public final void attachToPager(ViewPager viewPager) {
        this.titleStrip.a();
    }

    @Override
    public final void onChanged() {
        PagerTitleStrip pagerTitleStrip = this.titleStrip;
        int currentItem = pagerTitleStrip.a.getCurrentItem();
        pagerTitleStrip.a.getAdapter();
        pagerTitleStrip.b(currentItem);
        float offset = pagerTitleStrip.f;
        PagerTitleStrip currentStrip = this.titleStrip;
        // A negative stored offset is raised to zero before redrawing. For example, -1.0 becomes
        // 0.0, and 0.3 passes through as 0.3.
        float clampedOffset = offset >= 0.0f ? offset : 0.0f;
        pagerTitleStrip.c(currentStrip.a.getCurrentItem(), clampedOffset, true);
    }
}
