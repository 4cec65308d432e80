/*
 * Kotlin one-argument function object that turns a string of accepted characters into the platform
 * DigitsKeyListener for them. The shared INSTANCE has no fields, so every caller can reuse it.
 */
package unnamed;

import android.text.method.DigitsKeyListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DigitsKeyListenerFactory2 extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final DigitsKeyListenerFactory2 INSTANCE = new DigitsKeyListenerFactory2();

    public DigitsKeyListenerFactory2() {
        super(1);
    }

    public final DigitsKeyListener invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        DigitsKeyListener instance = DigitsKeyListener.getInstance(str);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(it)");
        return instance;
    }

    /**
     * Generic bridge: the argument must be a String, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((String) o);
    }
}
