/*
 * Adapts a menu action-expand listener so that it receives items wrapped by the given menu wrapper
 * rather than the raw platform MenuItem.
 */
package unnamed;

import android.view.MenuItem;

public final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuWrapperBase itemWrapper;
    public final MenuItem.OnActionExpandListener listener;

    public ExpandListenerWrapper(MenuWrapperBase menuWrapperBase, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.itemWrapper = menuWrapperBase;
        this.listener = onActionExpandListener;
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // The listener's return value passes through unchanged, so it still decides whether the
        // collapse or expand goes ahead.
        return this.listener.onMenuItemActionCollapse(this.itemWrapper.wrapItem(menuItem));
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.listener.onMenuItemActionExpand(this.itemWrapper.wrapItem(menuItem));
    }
}
