/*
 * Abstract BindingTarget base with no members of its own; subclasses supply all behaviour.
 */
package unnamed;

public abstract class AbstractBinder implements BindingTarget {
}
