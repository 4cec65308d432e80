/*
 * Throwable carrying only a message; skipping fillInStackTrace makes creating it cheap and leaves
 * its stack trace empty.
 */
package unnamed;

public final class StacklessException extends Throwable {

    public StacklessException(String message) {
        super(message);
    }

    /**
     * Предотвращает создание трассировки стека.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
