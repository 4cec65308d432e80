/*
 * Declares a single completion callback with no arguments and no result.
 */
package unnamed;

public interface Callback5 {
    void onComplete();
}
