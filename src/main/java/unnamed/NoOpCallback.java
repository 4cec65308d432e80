/*
 * Implements BlankContract with an empty body and holds no state.
 */
package unnamed;

public final class NoOpCallback implements BlankContract {}
