/*
 * Checked IOException subtype with no state of its own; it only passes a message, a cause, or both
 * to IOException.
 */
package unnamed;

import java.io.IOException;

public final class DataIOException extends IOException {
    private static final long serialVersionUID = 1L;

    public DataIOException(String message) {
        super(message);
    }

    public DataIOException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataIOException(Throwable cause) {
        super(cause);
    }

}
