/*
 * A shared one-argument function that logs its argument as an error, "Error on scroll messages",
 * under TradingChatController.TAG. The generic invoke casts the argument to Throwable and returns
 * Unit.
 */
package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScrollErrorLogger2 extends kotlin.jvm.internal.Lambda implements Function1 {
   public static final ScrollErrorLogger2 INSTANCE = new ScrollErrorLogger2();

   public ScrollErrorLogger2() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      invoke((Throwable) value);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      Log.e(TradingChatController.TAG, "Error on scroll messages", error);
   }
}
