/*
 * Kotlin one-argument function that maps a string of accepted characters to Android's
 * DigitsKeyListener.getInstance result. Null input or a null result fails an Intrinsics check.
 * INSTANCE holds no state.
 */
package unnamed;

import android.text.method.DigitsKeyListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DigitsKeyListenerFactory extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final DigitsKeyListenerFactory INSTANCE = new DigitsKeyListenerFactory();

    public DigitsKeyListenerFactory() {
        super(1);
    }

    public final DigitsKeyListener invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        DigitsKeyListener instance = DigitsKeyListener.getInstance(str);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(it)");
        return instance;
    }

   @Override
   public Object invoke(Object obj) {
      // Generic Function1 entry point. A non-String argument fails the cast with
      // ClassCastException.
      return invoke((String) obj);
   }
}
