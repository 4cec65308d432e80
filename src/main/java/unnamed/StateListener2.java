/*
 * Listener for item-added, item-removed and reset changes.
 */
package unnamed;

public interface StateListener2 {
   void onItemAdded(CollectionChangedEventArgs args);

    void onItemRemoved(CollectionChangedEventArgs args);

    void onReset();
}
