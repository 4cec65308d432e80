/*
 * Cancellation handler holding one job. Invoking it casts the argument to Throwable and calls l,
 * which ignores the cause and passes k() to that job's f. The method a instead forwards the cause
 * to k().i.
 */
package unnamed;

import kotlin.Unit;

public final class ChildCancellationHandler extends nM implements Qh {
   public final Th job2;

   public ChildCancellationHandler(AM job) {
      this.job2 = job;
   }

   @Override
   public final boolean a(Throwable cause) {
      return this.k().i(cause);
   }

   @Override
   public final Object invoke(Object cause) {
      this.l((Throwable)cause);
      return Unit.INSTANCE;
   }

   @Override
   public final void l(Throwable cause) {
      AM parent = this.k();
      ((AM)this.job2).f(parent);
   }
}
