package unnamed;

/**
 * A chart modifier's axis-collection hooks (R8 had merged them into ChatEventBase; ChartCollectionEvents
 * dispatches them): a collection changed or was replaced as a whole.
 */
public interface EventCallback {
    void onEventReceived(CollectionChangedEventArgs args);

    void onStarted();

    void onStopped();

    void onEventProcessed(CollectionChangedEventArgs args);
}
