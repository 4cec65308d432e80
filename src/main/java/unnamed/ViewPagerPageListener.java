/*
 * Page-change callback on a ViewPager2 whose behaviour depends on kind. With kind 0, a selected
 * position that differs from the pager's d field is stored and G.u() is called. Also with kind 0,
 * a scroll state of 0, ViewPager2's idle state, triggers d(). Other kinds ignore scroll-state
 * changes.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

// Kind 0 keeps the pager's current item in sync; any other kind clears focus from the pager.
public final class ViewPagerPageListener extends OnPageChangeCallback {
    public final int kind;
    public final ViewPager2 pager;

    public ViewPagerPageListener(ViewPager2 pager, int kind) {
        super();
        this.kind = kind;
        this.pager = pager;
    }

    @Override // unnamed.OnPageChangeCallback
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager = this.pager;
                // A repeated selection of the same position changes nothing and skips the G.u()
                // call.
                if (viewPager.d != position) {
                    viewPager.d = position;
                    viewPager.G.u();
                    return;
                }
                return;
            default:
                ViewPager2 focusedPager = this.pager;
                focusedPager.clearFocus();
                // If the pager still has focus after clearFocus, v is asked to take focus in
                // direction 2, View.FOCUS_FORWARD.
                if (focusedPager.hasFocus()) {
                    focusedPager.v.requestFocus(2);
                    return;
                }
                return;
        }
    }

    @Override // unnamed.OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0:
                if (state == 0) {
                    this.pager.d();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
