/*
 * Broadcasts adapter change events to every registered Pf0 observer, using the observer list kept
 * by android.database.Observable. Each notify method passes its arguments unchanged to one
 * callback on each observer, and hasObservers reports whether that list is non-empty.
 */
package unnamed;

import android.database.Observable;

public final class AdapterDataObservable extends Observable<Pf0> {
   public final boolean hasObservers() {
      return !this.mObservers.isEmpty();
   }

   /**
    * Every notify loop runs from the last observer to the first, so an observer that unregisters
    * itself during its callback only shifts entries already visited and none is skipped.
    */
   public final void notifyChanged() {
      for(int i = this.mObservers.size() - 1; i >= 0; --i) {
         ((Pf0)this.mObservers.get(i)).a();
      }
   }

   public final void notifyItemMoved(int from, int to) {
      for(int i = this.mObservers.size() - 1; i >= 0; --i) {
         ((Pf0)this.mObservers.get(i)).f(from, to);
      }
   }

   public final void notifyItemRangeChanged(int start, int count, ItemChangePayload payload) {
      for(int i = this.mObservers.size() - 1; i >= 0; --i) {
         ((Pf0)this.mObservers.get(i)).c(start, count, payload);
      }
   }

   public final void notifyItemRangeInserted(int start, int count) {
      for(int i = this.mObservers.size() - 1; i >= 0; --i) {
         ((Pf0)this.mObservers.get(i)).e(start, count);
      }
   }

   public final void notifyItemRangeRemoved(int start, int count) {
      for(int i = this.mObservers.size() - 1; i >= 0; --i) {
         ((Pf0)this.mObservers.get(i)).d(start, count);
      }
   }
}
