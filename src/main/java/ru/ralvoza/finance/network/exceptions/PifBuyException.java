/*
 * ServerException subtype passing HTTP status, message and code through unchanged.
 */
package ru.ralvoza.finance.network.exceptions;

public class PifBuyException extends ServerException {

    public PifBuyException(int httpCode, String message, int code) {
        super(httpCode, message, code);
    }
}
