package unnamed;

/**
 * Unchecked exception with a fixed serialVersionUID, so serialized instances stay compatible while
 * that value is unchanged.
 */
public class SerializableRuntimeException extends RuntimeException {
    static final long serialVersionUID = -4086729973971783390L;

    /**
     * Creates a new exception instance wrapping the given error message.
     *
     * @param message The error message of the exception.
     */
    public SerializableRuntimeException(String message) {
        super(message);
    }

    /**
     * Creates a new exception instance with the given error message and the given cause of
     * the exception.
     *
     * @param message The error message of the exception.
     * @param cause The cause of the exception.
     */
    public SerializableRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Creates a new exception instance with the given cause of the exception.
     *
     * @param cause The cause of the exception.
     */
    public SerializableRuntimeException(Throwable cause) {
        super(cause);
    }
}
