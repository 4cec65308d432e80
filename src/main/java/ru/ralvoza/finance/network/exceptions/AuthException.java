/*
 * Server error whose HTTP status is fixed at 401, keeping the error code.
 */
package ru.ralvoza.finance.network.exceptions;

public class AuthException extends ServerException {

    public AuthException(String message, int code) {
        super(401, message, code);
    }
}
