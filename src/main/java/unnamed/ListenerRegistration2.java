/*
 * Stores a source and a listener, and calls source.onEntered with that listener during
 * construction.
 */
package unnamed;

public final class ListenerRegistration2 {
  public StateObserver listener;

  public final ObserverCallbacks source;

  public ListenerRegistration2(ObserverCallbacks source, StateObserver listener) {
    this.source = source;
    this.listener = listener;

    source.onEntered(listener);
  }
}
