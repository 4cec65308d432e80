/*
 * Immutable record of a completed continuation: its result, an optional cancel handler, a
 * cancellation callback, an idempotent-resume token and a cancellation cause. copy$default builds
 * a changed copy in which bits of a mask choose which fields keep their old values. The mask
 * constructor uses a similar scheme to default fields to null. equals, hashCode and toString each
 * cover all five fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CompletedState {
    public final Throwable cancelCause;
    public final CancelHandler cancelHandler;
    public final Object idempotentResume;
    public final Function1 onCancellation;
    public final Object result;

    public CompletedState(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Mask bit 2 keeps the old cancel handler and bit 16 keeps the old cause; otherwise the
     * argument is used, even if it is null. Example: i=18 yields an equal copy, while i=0 replaces
     * both fields. The result, the callback and the token are always carried over.
     */
    public static CompletedState copy$default(CompletedState completedState, CancelHandler cancelHandler, CancellationException cancellationException, int i) {
        Object result = completedState.result;
        CancelHandler newCancelHandler = cancelHandler;
        if ((i & 2) != 0) {
            newCancelHandler = completedState.cancelHandler;
        }
        Function1 onCancellation = completedState.onCancellation;
        Object idempotentResume = completedState.idempotentResume;
        Throwable cancelCause = cancellationException;
        if ((i & 16) != 0) {
            cancelCause = completedState.cancelCause;
        }
        completedState.getClass();
        return new CompletedState(result, newCancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedState)) {
            return false;
        }
        CompletedState completedState = (CompletedState) obj;
        return Intrinsics.areEqual(this.result, completedState.result) && Intrinsics.areEqual(this.cancelHandler, completedState.cancelHandler) && Intrinsics.areEqual(this.onCancellation, completedState.onCancellation) && Intrinsics.areEqual(this.idempotentResume, completedState.idempotentResume) && Intrinsics.areEqual(this.cancelCause, completedState.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        // Fields are folded with a multiplier of 31, with null fields contributing 0. Example: if
        // all fields are null, the hash is 0.
        int hashCode = (result == null ? 0 : result.hashCode()) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        int hashCode2 = (hashCode + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        Function1 onCancellation = this.onCancellation;
        int hashCode3 = (hashCode2 + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int hashCode4 = (hashCode3 + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cancelCause = this.cancelCause;
        return hashCode4 + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    /**
     * Bit 2 nulls the handler, bit 4 nulls the callback and bit 16 nulls the cause, while the
     * token is always null. Example: i=22 keeps only the result.
     */
    public CompletedState(Object result, CancelHandler cancelHandler, Function1 onCancellation, CancellationException cancellationException, int i) {
        this(result, (CancelHandler) ((i & 2) != 0 ? null : cancelHandler), (Function1) ((i & 4) != 0 ? null : onCancellation), (Object) null, (i & 16) != 0 ? null : cancellationException);
    }
}
