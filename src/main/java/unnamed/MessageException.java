/*
 * A message error that carries only a text, which is passed on to BaseMessageException.
 */
package unnamed;

public final class MessageException extends BaseMessageException {
    private static final long serialVersionUID = 3283890091615336259L;

    public MessageException(String message) {
        super(message);
    }
}
