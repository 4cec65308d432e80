package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * Tells a tab strip's selection listener (TabLayoutView.setTabSelectedListener) which tab the user selected:
 * its position and its tag (the item's value Pair). Unselecting and reselecting report nothing.
 */
public final class IndexedTabListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final BinaryInvoker listener;

    public IndexedTabListener(int kind, BinaryInvoker listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        listener.invoke(Integer.valueOf(tab.getPosition()), tab.getTag());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
