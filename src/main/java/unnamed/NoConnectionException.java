/*
 * WebSocket close exception fixed to close code 1009, with or without a message.
 */
package unnamed;

public final class NoConnectionException extends WebSocketCloseException {
    private static final long serialVersionUID = 6908339749836826785L;

    public NoConnectionException() {
        super(1009);
    }

    public NoConnectionException(String str) {
        super(1009, str);
    }
}
