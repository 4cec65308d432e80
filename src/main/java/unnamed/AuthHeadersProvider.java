package unnamed;

/**
 * The headers that authorise a request to the broker (Authorization, Device-Id, ...).
 */
public interface AuthHeadersProvider extends HeaderSource {
}
