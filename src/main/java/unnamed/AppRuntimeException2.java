/*
 * An unchecked exception whose three constructors pass a message, a cause, or both straight to
 * RuntimeException.
 */
package unnamed;

public final class AppRuntimeException2 extends RuntimeException {
    public AppRuntimeException2(String message) {
        super(message);
    }

    public AppRuntimeException2(String message, Throwable cause) {
        super(message, cause);
    }

    public AppRuntimeException2(Throwable cause) {
        super(cause);
    }
}
