/*
 * Exception carrying only a message, passed unchanged to AppRuntimeException.
 */
package unnamed;

public final class ValueException extends AppRuntimeException {

    public ValueException(String message) {
        super(message);
    }
}
