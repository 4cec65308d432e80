/*
 * Callback pair for a JU: one handles a selected item and returns a boolean, the other runs when
 * the menu is prepared.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(JU menu, MenuItem menuItem);

    void onMenuPrepared(JU menu);
}
