package unnamed;

/**
 * Unchecked exception with the four usual constructor forms: no arguments, a message, a message
 * with a cause, and a cause.
 */
public final class ProcessingException extends RuntimeException {
    /**
     * An explicit serial id, so serialization does not rely on a computed default.
     */
    private static final long serialVersionUID = -6468967874576651628L;

    public ProcessingException() {
    }

    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
