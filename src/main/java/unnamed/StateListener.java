/*
 * Callback contract with three hooks: start, reset and stop.
 */
package unnamed;

public interface StateListener {
    void onStart();
    void onReset();
    void onStop();
}
