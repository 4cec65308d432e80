/*
 * Keeps menu providers in a copy-on-write list, with their lifecycle entries in a map, and hands a
 * selected MenuItem to them in list order. Removing a provider detaches its lifecycle observer and
 * then runs the invalidate callback.
 */
package unnamed;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    /**
     * Copy-on-write, so the iteration in onMenuItemSelected works on a snapshot and does not fail
     * if providers are removed during it.
     */
    public final CopyOnWriteArrayList providerList;
    public final HashMap providerLifecycleMap;
    public final Runnable invalidateMenuCallback;

    public MenuHostHelper(
            final Runnable runnable
    ) {
        this.invalidateMenuCallback = runnable;
        this.providerList = new CopyOnWriteArrayList();
        this.providerLifecycleMap = new HashMap();
    }

    public final void removeMenuProvider(
            final MenuProvider menuProvider
    ) {
        this.providerList.remove(menuProvider);
        // A provider with no map entry is still removed from the list and still triggers
        // invalidation.
        final var cl = (ProviderLifecycleEntry) this.providerLifecycleMap.remove(menuProvider);
        if (cl != null) {
            cl.started.removeObserver(
                    cl.setPushRegState
            );
            cl.setPushRegState = null;
        }
        this.invalidateMenuCallback.run();
    }

    public final boolean onMenuItemSelected(
            final MenuItem menuItem
    ) {
        var iter = this.providerList.iterator();
        while (iter.hasNext()) {
            // Each element is cast to MenuProviderAdapter. The first callback that returns true
            // ends the loop, so later providers never see the item.
            if (((MenuProviderAdapter)iter.next()).callbacks.onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }
}
