/*
 * Three callbacks for selection, deselection and reselection, each receiving the affected item.
 */
package unnamed;

public interface TabSelectionListener {
    void onTabReselected(com.google.android.material.tabs.b tab);

    void onTabSelected(com.google.android.material.tabs.b tab);

    void onTabUnselected(com.google.android.material.tabs.b tab);
}
