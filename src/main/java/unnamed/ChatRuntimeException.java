package unnamed;

/**
 * Unchecked exception that carries only a message string, passed straight to RuntimeException.
 */
public class ChatRuntimeException extends RuntimeException {
    public ChatRuntimeException(String str) {
        super(str);
    }
}
