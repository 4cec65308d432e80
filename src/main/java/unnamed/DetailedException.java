package unnamed;

public class DetailedException extends Exception {
    @Deprecated
    public DetailedException() {
        super();
    }

    public DetailedException(String message) {
        super(Checks.checkNotEmpty(message, "Detail message must not be empty"));
    }

    public DetailedException(String message, Throwable cause) {
        super(Checks.checkNotEmpty(message, "Detail message must not be empty"), cause);
    }
}
