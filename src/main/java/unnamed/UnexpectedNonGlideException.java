/*
 * Unchecked exception that wraps a given cause under a fixed message blaming code outside Glide.
 */
package unnamed;

public final class UnexpectedNonGlideException extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    public UnexpectedNonGlideException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
