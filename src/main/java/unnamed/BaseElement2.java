/*
 * Abstract type that adds no members to CompatUtils3.
 */
package unnamed;

public abstract class BaseElement2 extends CompatUtils3 {
}
