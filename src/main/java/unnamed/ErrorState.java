/*
 * A BaseDelegate state carrying one Throwable; the constructor rejects a null error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends BaseDelegate {
    public final Throwable error;

    public ErrorState(Throwable error) {
        super();
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }
}
