/*
 * Cancellation exception that can carry a coroutine reference, and can copy itself with the
 * original kept as the copy's cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineCancellationException extends CancellationException {
    /**
     * Transient, so the reference is dropped on serialization.
     */
    public final transient Observable2 coroutine;

    public CoroutineCancellationException(String str) {
        this(str, null);
    }

    public CoroutineCancellationException(String str, Observable2 observable2) {
        super(str);
        this.coroutine = observable2;
    }

    public CoroutineCancellationException createCopy() {
        String message = getMessage();
        // A null message becomes "" in the copy, and the coroutine reference is carried over.
        CoroutineCancellationException coroutineCancellationException = new CoroutineCancellationException(message == null ? "" : message, this.coroutine);
        coroutineCancellationException.initCause(this);
        return coroutineCancellationException;
    }
}
