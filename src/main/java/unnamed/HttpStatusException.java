/*
 * IOException carrying an HTTP status code, with -1 as UNKNOWN; every constructor ends in the
 * three-argument one, which appends the code to the message.
 */
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private static final long serialVersionUID = 1L;
    public static final int UNKNOWN = -1;
    private final int statusCode;

    public int getStatusCode() {
        return this.statusCode;
    }

    public HttpStatusException(int i) {
        this("Http request failed", i);
    }

    @Deprecated
    public HttpStatusException(String message) {
        this(message, -1);
    }

    public HttpStatusException(String message, int i) {
        this(message, i, null);
    }

    public HttpStatusException(String str, int i, Throwable th) {
        // For example, code 404 yields "Http request failed, status code: 404".
        super(str + ", status code: " + i, th);
        this.statusCode = i;
    }
}
