/*
 * Forwards menu events to the callback held in the toolbar's e0 field. Before that callback sees
 * the preparation event, each MenuProvider in the toolbar's copy-on-write list gets the menu,
 * unless the menu view exists and its h() check holds.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuCallback implements ActionMenuCallback, MenuCallback {
    public final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemSelected(ActionMenuPresenterHolder actionMenuPresenterHolder, MenuItem menuItem) {
        MenuCallback menuCallback = this.toolbar.e0;
        // A selection counts as handled only when a callback exists and returns true.
        return menuCallback != null && menuCallback.onMenuItemSelected(actionMenuPresenterHolder, menuItem);
    }

    @Override
    public void onMenuPrepared(ActionMenuPresenterHolder actionMenuPresenterHolder) {
        Toolbar toolbar = this.toolbar;
        androidx.appcompat.widget.b menuView = toolbar.a.G;
        if (menuView == null || !menuView.h()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during the loop do not disturb it.
            for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) toolbar.T.b) {
                ((MenuProviderAdapter) provider).target.s(actionMenuPresenterHolder);
            }
        }
        MenuCallback menuCallback = toolbar.e0;
        if (menuCallback != null) {
            menuCallback.onMenuPrepared(actionMenuPresenterHolder);
        }
    }
}
