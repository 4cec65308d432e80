/*
 * Unchecked exception that carries the HTTP status and a separate code alongside its message.
 */
package unnamed;

public class HttpCodeException extends RuntimeException {
    public final int code;
    public final int httpCode;

    public HttpCodeException(int httpCode, String message, int code) {
        super(message);
        this.httpCode = httpCode;
        this.code = code;
    }
}
