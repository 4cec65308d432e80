/*
 * Final unchecked exception whose three constructors pass a message, a message with a cause, or
 * only a cause to the superclass.
 */
package unnamed;

public final class DataException extends SerializableRuntimeException {
    private static final long serialVersionUID = 1L;

    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataException(Throwable cause) {
        super(cause);
    }
}
