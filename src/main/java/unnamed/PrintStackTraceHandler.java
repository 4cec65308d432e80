/*
 * Shared one-argument Kotlin function that prints a Throwable's stack trace and returns Unit. The
 * generic invoke casts its argument, so a non-Throwable throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceHandler extends kotlin.jvm.internal.Lambda implements Function1 {
   public static final PrintStackTraceHandler INSTANCE;

   public PrintStackTraceHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object error) {
      this.invoke((Throwable)error);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable it) {
      it.printStackTrace();
   }

   static {
      INSTANCE = new PrintStackTraceHandler();
   }
}
