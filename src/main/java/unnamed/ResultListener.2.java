package unnamed;

/**
 * There is a single abstract method, so a lambda can implement it.
 */
public interface ResultListener {
    void onResult(ResultValue value);
}
