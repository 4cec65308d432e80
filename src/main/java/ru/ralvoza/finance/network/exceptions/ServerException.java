/*
 * Unchecked base error for server replies, holding the message plus a final HTTP status and a
 * separate final error code.
 */
package ru.ralvoza.finance.network.exceptions;

public class ServerException extends RuntimeException {

    public final int code;
    public final int httpCode;

    public ServerException(int httpCode, String message, int code) {
        super(message);
        this.code = code;
        this.httpCode = httpCode;
    }
}
