/*
 * Forwards layout changes of a stored view to its TabView, but only while that view is visible.
 */
package ru.ralvoza.finance.core.view.tabs;

import android.view.View;

public final class TabViewLayoutListener implements View.OnLayoutChangeListener {
    public final TabLayoutCustomLine.TabView tabView;
    public final View view;

    public TabViewLayoutListener(TabLayoutCustomLine.TabView tabView, View view) {
        this.tabView = tabView;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View target = this.view;
        // 0 is View.VISIBLE. The check uses the stored view, which is also the one passed on, not
        // the view argument the callback receives.
        if (target.getVisibility() == 0) {
            // value unused; the read only touches TabView's static state
            int marker = TabLayoutCustomLine.TabView.INIT_MARKER;
            this.tabView.onAnchorLayoutChanged(target);
        }
    }
}
