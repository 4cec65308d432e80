/*
 * Declares a single-method contract that turns a CallbackHolder into an arbitrary object.
 */
package unnamed;

public interface CallbackTransformer {
    Object transform(CallbackHolder callbackHolder);
}
