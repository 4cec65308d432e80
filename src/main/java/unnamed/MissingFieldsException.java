/*
 * Unchecked exception raised with a fixed message stating that required message fields were
 * missing.
 */
package unnamed;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException(ProtoLiteMessage message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
