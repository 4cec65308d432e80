package unnamed;

/** Reported (not thrown) when a form or element of the server JSON cannot be parsed. */
public final class DeserializeException extends RuntimeException {

    public DeserializeException(String message) {
        super(message);
    }
}
