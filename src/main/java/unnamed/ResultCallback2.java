/*
 * Single-method callback that delivers a CallbackResult to whoever implements it.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(CallbackResult result);
}
