/*
 * Checked exception carrying an error message; a null message is rejected, though only after the
 * superclass constructor has run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NullArgumentException extends Exception {

    public NullArgumentException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "error");
    }
}
