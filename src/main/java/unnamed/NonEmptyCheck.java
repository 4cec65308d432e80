/*
 * Kotlin one-argument lambda, shared as INSTANCE, that yields true for a non-empty string: ""
 * gives false and " " gives true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NonEmptyCheck extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final NonEmptyCheck INSTANCE = new NonEmptyCheck();

    public NonEmptyCheck() {
        super(1);
    }

    public final Boolean invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return Boolean.valueOf(str.length() > 0);
    }

    @Override
    public Object invoke(Object obj) {
        // This bridge form casts its argument to String, so a non-String throws
        // ClassCastException.
        return this.invoke((String) obj);
    }
}
