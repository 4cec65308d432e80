/*
 * Abstract subtype of Defaults2 that declares no members of its own.
 */
package unnamed;

public abstract class BaseStateHolder extends Defaults2 {
}
