/*
 * ServerException subtype that passes HTTP status, message and code through unchanged.
 */
package ru.ralvoza.finance.network.exceptions;

public class PifRetirementException extends ServerException {

    public PifRetirementException(int httpCode, String message, int code) {
        super(httpCode, message, code);
    }
}
