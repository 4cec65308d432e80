/*
 * Subtype of ItemCounter that adds no members of its own.
 */
package unnamed;

public interface KeyedTarget extends ItemCounter {}
