/*
 * Callbacks for a tab becoming selected, becoming unselected, or being selected again.
 */
package unnamed;

import ru.ralvoza.finance.core.view.tabs.TabItem;

public interface TabListener {
    void onTabReselected(TabItem tabItem);

    void onTabSelected(TabItem tabItem);

    void onTabUnselected(TabItem tabItem);
}
