/*
 * Runnable whose behavior is fixed by the constructor that built it: mode 0 runs the target's
 * task, mode 1 only touches the target.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
   public final int mode;
   public final UrlResolver target;

   public DeferredRunnable(UrlResolver target) {
      mode = 0;
      this.target = target;
   }

   @Override
   public void run() {
      switch (this.mode) {
         case 0:
            ((Runnable)this.target.task).run();
            break;
         default:
            // getClass here only throws if target is null; no other work happens in this mode.
            this.target.getClass();
            break;
      }
   }

   public DeferredRunnable(UrlResolver target, String str) {
      mode = 1;
      this.target = target;
   }
}
