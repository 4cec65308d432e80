/*
 * ServerException subtype forwarding HTTP status, message and code unchanged.
 */
package ru.ralvoza.finance.network.exceptions;

public class ValidateException extends ServerException {

    public ValidateException(int httpCode, String message, int code) {
        super(httpCode, message, code);
    }
}
