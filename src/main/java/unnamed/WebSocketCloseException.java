/*
 * Checked exception carrying an int close code along with the usual message and cause. Every
 * constructor requires the code, which getCloseCode returns.
 */
package unnamed;

public class WebSocketCloseException extends Exception {
    private static final long serialVersionUID = 3731842424390998726L;

    /**
     * Set once in each constructor and never changed afterwards.
     */
    private int closeCode;

    public WebSocketCloseException(int closeCode) {
        super();
        this.closeCode = closeCode;
    }

    public WebSocketCloseException(int closeCode, String message) {
        super(message);
        this.closeCode = closeCode;
    }

    public WebSocketCloseException(int closeCode, String message, Throwable cause) {
        super(message, cause);
        this.closeCode = closeCode;
    }

    public WebSocketCloseException(int closeCode, Throwable cause) {
        super(cause);
        this.closeCode = closeCode;
    }

    public int getCloseCode() {
        return closeCode;
    }
}
