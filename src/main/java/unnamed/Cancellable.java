/*
 * Single-method interface for implementers exposing a no-argument, no-result cancel().
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
