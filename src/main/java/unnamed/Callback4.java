/*
 * Callback reporting completion and integer state changes.
 */
package unnamed;

public interface Callback4 {
    void onDone();

    void onStateChanged(int n);
}
