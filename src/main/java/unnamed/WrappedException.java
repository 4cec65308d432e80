package unnamed;

/**
 * A wrapper exception that carries an inner {@link Throwable}.
 */
public final class WrappedException extends Exception {

    /**
     * The cause is kept and is returned by getCause().
     */
    public WrappedException(Throwable cause) {
        super(cause);
    }

}
