/*
 * Failed operation result that carries a Throwable, checked non-null when constructed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends OperationResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }
}
