/*
 * Removes a menu provider from its MenuRegistry when the observed lifecycle reaches ON_DESTROY, so
 * the registry stops holding the provider once its owner is destroyed. Every other event is
 * ignored.
 */
package unnamed;

public final class LifecycleCleanupObserver implements LifecycleStateObserver {
    public final MenuRegistry owner;
    public final MenuEntryProvider resource;

    public LifecycleCleanupObserver(MenuRegistry menuRegistry, MenuEntryProvider menuEntryProvider) {
        this.owner = menuRegistry;
        this.resource = menuEntryProvider;
    }

    @Override // unnamed.LifecycleStateObserver
    public final void onStateChanged(LifecycleProvider lifecycleProvider, LifecycleEvent event) {
        MenuRegistry menuRegistry = this.owner;
        // getClass() acts only as a null check on owner, so a null owner throws before the event
        // is examined.
        menuRegistry.getClass();
        if (event == LifecycleEvent.ON_DESTROY) {
            menuRegistry.removeMenuProvider(this.resource);
        }
    }
}
