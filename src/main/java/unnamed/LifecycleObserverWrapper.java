/*
 * Lifecycle callback that ties an observer's membership in the dispatcher's provider list to
 * lifecycle events. On upTo(minState) it adds the observer and runs invalidateMenuCallback. On
 * downFrom(minState) it removes it and runs the callback. On ON_DESTROY it hands the observer to
 * dispatcher.b.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleObserverWrapper implements DP {
   public final PU dispatcher;
   public final LifecycleState minState;
   public final gV observer;

   public LifecycleObserverWrapper(PU menuHostHelper, LifecycleState state, gV provider) {
      this.dispatcher = menuHostHelper;
      this.minState = state;
      this.observer = provider;
   }

   @Override
   public final void h0(LifecycleProvider owner, LifecycleEvent event) {
      PU dispatcher = this.dispatcher;
      dispatcher.getClass();

      LifecycleState minState = this.minState;
      LifecycleEvent upToEvent = LifecycleEvent.upTo(minState);
      Runnable firePrepareMenu = dispatcher.invalidateMenuCallback;
      CopyOnWriteArrayList providerList = dispatcher.providerList;
      gV observer = this.observer;

      if (event == upToEvent) {
         providerList.add(observer);
         firePrepareMenu.run();
      } else if (event == LifecycleEvent.ON_DESTROY) {
         dispatcher.b(observer);
      } else if (event == LifecycleEvent.downFrom(minState)) {
         providerList.remove(observer);
         firePrepareMenu.run();
      }
   }
}
