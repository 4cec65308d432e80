/*
 * Callback given the milliseconds left when a timeout fires.
 */
package unnamed;

public interface TimeoutListener {
    void onTimeout(final long millisUntilFinished);
}
