/*
 * Two-value enum, ClosedLines or Gaps, with no further state or behaviour.
 */
package unnamed;

public enum ListMode {

    ClosedLines,

    Gaps
}
