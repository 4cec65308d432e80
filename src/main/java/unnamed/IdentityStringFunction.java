/*
 * Kotlin one-argument function that returns its String argument unchanged and rejects null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class IdentityStringFunction extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final IdentityStringFunction INSTANCE = new IdentityStringFunction();

    public IdentityStringFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-String argument fails this cast with ClassCastException.
        return invoke((String) o);
    }

    public final String invoke(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return line;
    }
}
