/*
 * Abstract base that adds nothing to ActionDispatcher; subclasses inherit its behaviour unchanged.
 */
package unnamed;

public abstract class BaseHolder extends ActionDispatcher {}
