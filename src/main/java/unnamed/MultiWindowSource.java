/*
 * Lets listeners subscribe to and unsubscribe from notifications of multi-window mode changes.
 */
package unnamed;

public interface MultiWindowSource {
    void addOnMultiWindowModeChangedListener(MultiWindowModeListener listener);

    void removeOnMultiWindowModeChangedListener(MultiWindowModeListener listener);
}
