/*
 * Enumerates three range modes with no fields or behavior of their own.
 */
package unnamed;

public enum RangeMode {
    MaximumRange,
    DataRange,
    VisibleRangeLimit
}
