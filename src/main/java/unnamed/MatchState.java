/*
 * Two-valued result that tells whether something matched.
 */
package unnamed;

public enum MatchState {
    MATCHED,
    NOT_MATCHED
}
