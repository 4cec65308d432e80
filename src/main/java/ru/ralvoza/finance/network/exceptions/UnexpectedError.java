/*
 * Unchecked error wrapping a message and the underlying cause.
 */
package ru.ralvoza.finance.network.exceptions;

public class UnexpectedError extends RuntimeException {

    public UnexpectedError(String message, Throwable throwable) {
        super(message, throwable);
    }
}
