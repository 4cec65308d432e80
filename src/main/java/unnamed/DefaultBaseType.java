/*
 * Concrete final subclass that adds no members to BaseType.
 */
package unnamed;

public final class DefaultBaseType extends BaseType {
}
