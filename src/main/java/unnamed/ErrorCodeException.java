/*
 * Checked exception that carries a human-readable message, a category string and an optional cause
 * kept for logging. The category is meant to be one of the nine string constants declared here,
 * but the constructor accepts any non-null string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCodeException
extends Exception {
    public static final String WRONG_DATA = "WRONG_DATA";
    public static final String NO_CONNECTION = "NO_CONNECTION";
    public static final String INCORRECT_ACCESS_TOKEN = "INCORRECT_ACCESS_TOKEN";
    public static final String SERVER_CONNECTION = "SERVER_CONNECTION";
    public static final String INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR";
    public static final String BUILD_SESSION_ERROR = "BUILD_SESSION_ERROR";
    public static final String BUILD_STREAM_ERROR = "BUILD_STREAM_ERROR";
    public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";
    public static final String ACCESS_DENIED = "ACCESS_DENIED";
    public static final ErrorCompanion Companion = new ErrorCompanion();
    private final String message;
    private final String type;
    private final Throwable exceptionForLogs;

    /**
     * message and type are rejected when null, and exceptionForLogs is stored unchecked, so it may
     * be null. The throwable is not passed to super, so getCause does not return it.
     */
    public ErrorCodeException(String message, String type, Throwable exceptionForLogs) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(type, "type");
        this.message = message;
        this.type = type;
        this.exceptionForLogs = exceptionForLogs;
    }

    public final Throwable getExceptionForLogs() {
        return this.exceptionForLogs;
    }

    @Override
    public String getMessage() {
        // Returns the stored copy, which is the same string that was handed to super(message).
        return this.message;
    }

    public final String getType() {
        return this.type;
    }
}
