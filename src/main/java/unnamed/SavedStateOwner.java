/*
 * A LifecycleProvider that also exposes a SavedStateStore through getSavedStateRegistry.
 */
package unnamed;

public interface SavedStateOwner extends LifecycleProvider {
    SavedStateStore getSavedStateRegistry();
}
