/*
 * Unchecked exception, with or without a message; its serialVersionUID is fixed.
 */
package unnamed;

public final class InternalException extends RuntimeException {
    private static final long serialVersionUID = 8517344746016032542L;

    public InternalException() {
    }

    public InternalException(String str) {
        super(str);
    }
}
