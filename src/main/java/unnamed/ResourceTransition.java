/*
 * Single-method interface that takes an object and a TransitionTarget and returns a boolean.
 */
package unnamed;

public interface ResourceTransition {
    boolean a(Object obj, TransitionTarget target);
}
