/*
 * Form-field state holding a remaining time in milliseconds next to a shared TimerStore. The field
 * counts as filled only when no time remains, and its parameter value is the millisecond count.
 * dispose tears down the store's countdown if the store is paused. withRemainingMillis makes a new
 * state on the same store.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TimerClientState implements FieldParamSource, DisposableState {
   public final TimerStore timerStore;
   public final long remainingMillis;

   public TimerClientState(TimerStore timerStore, long remainingMillis) {
      super();
      this.timerStore = timerStore;
      this.remainingMillis = remainingMillis;
   }

   @Override
   public final boolean isRequiredFieldsFilled() {
      boolean filled;
      // Only exactly zero counts as filled; a negative remainder does not.
      if (this.remainingMillis == 0L) {
         filled = true;
      } else {
         filled = false;
      }

      return filled;
   }

   @Override
   public final Object toFieldParam() {
      return this.remainingMillis;
   }

   @Override
   public final List toCustomIdFieldParam(String customId) {
      return ViewUtils.emptyResult(customId);
   }

   @Override
   public final FieldParamSource dispose() {
      TimerStore store = this.timerStore;
      // Only a paused store is torn down: its flags switch to destroyed, and the timer held in
      // observers is cancelled. A running store is left as it is.
      if (store.paused) {
         store.paused = false;
         store.destroyed = true;
         CountDownTimer timer = (TickingCountdownTimer) store.observers;
         if (timer != null) {
            timer.cancel();
         }
      }
      // Returns itself, so the caller keeps this same state after disposal.
      return this;
   }

   public static TimerClientState withRemainingMillis(TimerClientState state, long remainingMillis) {
      TimerStore timerStore = state.timerStore;
      Intrinsics.checkNotNull(timerStore, "timerStore");
      return new TimerClientState(timerStore, remainingMillis);
   }

   @Override
   public final String toString() {
      return "TimerClientState(timerStore=" + this.timerStore + ", remainingMillis=" + this.remainingMillis + ")";
   }

   @Override
   public final int hashCode() {
      int storeHash = this.timerStore.hashCode();
      long millis = this.remainingMillis;
      // Folds the long into an int the same way Long.hashCode does.
      return storeHash * 31 + (int)(millis ^ millis >>> 32);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimerClientState)) {
         return false;
      } else {
         TimerClientState that = (TimerClientState)other;
         if (!Intrinsics.areEqual(this.timerStore, that.timerStore)) {
            return false;
         } else {
            return this.remainingMillis == that.remainingMillis;
         }
      }
   }
}
