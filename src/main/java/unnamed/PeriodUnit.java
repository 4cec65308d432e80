/*
 * Two period units, with ordinals DAY 0 and YEAR 1.
 */
package unnamed;

public enum PeriodUnit {
    DAY,
    YEAR;
}
