/*
 * Holds listeners plus a volatile state and lock. The registry constructor starts with an
 * EmptyState, a new StateLock and an empty list, and only then registers a StateObserver for this
 * object. The group constructor stores only the group.
 */
package unnamed;

import java.util.ArrayList;

public final class ObservableState {
   public final Object listeners;
   public volatile Object state;
   public volatile Object lock;

   public ObservableState(ListenerGroup group) {
      this.listeners = group;
   }

   public ObservableState(ObserverRegistry registry) {
      EmptyState initialState = new EmptyState();
      StateLock stateLock = new StateLock();
      this.state = initialState;
      this.listeners = new ArrayList<>();
      this.lock = stateLock;
      registry.addObserver(new StateObserver(this));
   }
}
