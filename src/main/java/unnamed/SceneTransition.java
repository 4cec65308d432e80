/*
 * Final subclass of ViewIteratorFactory that adds no members of its own.
 */
package unnamed;

public final class SceneTransition extends ViewIteratorFactory {
}
