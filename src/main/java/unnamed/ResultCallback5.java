package unnamed;

/**
 * Callback with one method for failures and one for a successful value.
 */
public interface ResultCallback5 {
    void onError(Exception exception);

    void onSuccess(Object value);
}
