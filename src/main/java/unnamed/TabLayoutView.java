/*
 * View contract for a tab layout: tab items and content, selection, colors, indicator padding,
 * scrolling and a selection listener.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface TabLayoutView {
    /**
     * Takes the index of the tab to select together with the items.
     */
    void setTabItems(int selectedIndex, List tabItems);
    void setTabContent(ComponentViewFactory scrollListener, List tabContents);
    void addCustomTabView(View customView, Padding position);
    Object getCurrentTab();
    Object getValue();
    void setScrollable(boolean enabled);
    void setSelectedItemColor(int color);
    void setSelectedTab(int index);
    void setSelectedTextColor(int color);
    void setTabIndicator(int topPadding, int bottomPadding);
    /**
     * The listener is a two-argument function.
     */
    void setTabSelectedListener(BinaryInvoker onTabSelected);
}
