package unnamed;

/**
 * Receives the outcome of an ApiCall: a response on success, or the throwable on failure.
 */
public interface ResultCallback {

    void onResult(ApiCall apiCall, ApiResponse apiResponse);

    void onError(ApiCall apiCall, Throwable th);
}
