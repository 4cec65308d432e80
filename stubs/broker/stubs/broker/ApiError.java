package stubs.broker;

/**
 * An error answer of the stand-in broker: HTTP status plus the broker's own code and message,
 * sent as {"code": N, "message": "..."}.
 */
public class ApiError extends RuntimeException {
    public final int status;
    public final int code;

    public ApiError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    public static ApiError badRequest(int code, String message) {
        return new ApiError(400, code, message);
    }

    public static ApiError unauthorized(int code, String message) {
        return new ApiError(401, code, message);
    }

    public static ApiError notFound(String what) {
        return new ApiError(404, 404, what + " not found");
    }
}
