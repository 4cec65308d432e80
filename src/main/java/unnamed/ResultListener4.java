/*
 * Single-method callback that is handed an ErrorCodeException as its result.
 */
package unnamed;

public interface ResultListener4 {
    void onResult(ErrorCodeException errorCodeException);
}
