/*
 * Unchecked exception with the four standard constructors. Each passes its message and cause
 * straight to RuntimeException, and none adds any state.
 */
package unnamed;

public final class RuntimeFailureException extends RuntimeException {

    public RuntimeFailureException() {
        super();
    }

    public RuntimeFailureException(final String message) {
        super(message);
    }

    public RuntimeFailureException(final String message, final Throwable throwable) {
        super(message, throwable);
    }

    public RuntimeFailureException(final Throwable throwable) {
        super(throwable);
    }
}
