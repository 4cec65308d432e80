/*
 * Content observer whose kind picks the reaction to a change: kind 0 sets FlagHolder.changed, any
 * other kind increments FlagValue.counter, and selfChange is ignored.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class MeasurementObserver extends ContentObserver {
   public final int kind;

   public MeasurementObserver(Handler handler, int kind) {
      super(handler);
      this.kind = kind;
   }

   @Override
   public final void onChange(boolean selfChange) {
      switch(this.kind) {
      case 0:
         FlagHolder.changed.set(true);
         return;
      default:
         FlagValue.counter.incrementAndGet();
      }
   }
}
