/*
 * Unchecked error with a message, HTTP status and error code; catching ServerException does not
 * catch it.
 */
package ru.ralvoza.finance.network.exceptions;

public class PassportValidateException extends RuntimeException {

    public final int code;
    public final int httpCode;

    public PassportValidateException(int httpCode, String message, int code) {
        super(message);
        this.code = code;
        this.httpCode = httpCode;
    }
}
