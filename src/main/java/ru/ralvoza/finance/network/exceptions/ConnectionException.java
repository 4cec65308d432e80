/*
 * Unchecked error wrapping a connection failure's message and its cause.
 */
package ru.ralvoza.finance.network.exceptions;

public class ConnectionException extends RuntimeException {

    public ConnectionException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
