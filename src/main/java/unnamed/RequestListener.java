/*
 * Extends DualCapable without adding members; it only names that type.
 */
package unnamed;

public interface RequestListener extends DualCapable {}
