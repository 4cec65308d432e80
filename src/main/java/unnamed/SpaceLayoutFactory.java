/*
 * Declares a final ConstraintChains subtype that adds no members of its own.
 */
package unnamed;

public final class SpaceLayoutFactory extends ConstraintChains {
}
