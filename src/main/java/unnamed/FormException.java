/*
 * Form error that always uses the fixed close code 1002, passing any message and cause straight
 * through to WebSocketCloseException.
 */
package unnamed;

public final class FormException extends WebSocketCloseException {

    private static final long serialVersionUID = -1426533877490484964L;

    public FormException() {
        super(1002);
    }

    public FormException(String message) {
        super(1002, message);
    }

    public FormException(String message, Throwable cause) {
        super(1002, message, cause);
    }

    public FormException(Throwable cause) {
        super(1002, cause);
    }
}
