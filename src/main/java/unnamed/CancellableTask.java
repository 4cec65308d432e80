package unnamed;

import android.os.CancellationSignal;

/**
 * Helper class for holding a [CancellationSignal] along with a listener.
 *
 * Allows for safely setting a listener and cancelling the operation from
 * different threads; a listener set after cancelling is called at once.
 */
public final class CancellableTask
{
   public Qf listener;

   public CancellationSignal signal;

   public boolean canceled;

   public boolean running;

   /**
    * Only the first call has any effect. The listener and signal are read under the lock but
    * called outside it.
    */
   public final void cancel() {
      Qf listener;
      CancellationSignal signal;
      synchronized(this) {
         if (this.canceled) {
            return;
         }
         this.canceled = true;
         // While running is set, setListener waits, so it never overlaps the callbacks below.
         this.running = true;
         listener = this.listener;
         signal = this.signal;
      }

      try {
         if (listener != null) {
            listener.b();
         }

         if (signal != null) {
            Pf.a(signal);
         }
      } finally {
         // Cleared in finally so that waiting setListener calls wake up even if a callback throws.
         synchronized(this) {
            this.running = false;
            this.notifyAll();
         }
      }
   }

   public final void setListener(Qf listener) {
      synchronized(this) {
         // wait until a running cancel() has finished
         while(this.running) {
            try {
               // Interrupts are swallowed and the wait goes on until cancel() finishes.
               this.wait();
            } catch (InterruptedException ignored) {
            }
         }

         if (this.listener == listener) {
            return;
         }
         this.listener = listener;
         // If already cancelled, the new listener is called at once, outside the lock.
         if (!this.canceled || listener == null) {
            return;
         }
      }

      listener.b();
   }
}
