/*
 * Two corner style choices, Round and Common, with ordinals 0 and 1.
 */
package unnamed;

public enum CornerStyle {
    Round,
    Common
}
