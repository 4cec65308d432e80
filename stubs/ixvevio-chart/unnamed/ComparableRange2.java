/*
 * Stand-in for the chart library's tick deltas (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ComparableRangeFactory, TickCalculator): only what they use.
 */
package unnamed;

/** The major and minor tick spacing of an axis. */
public final class ComparableRange2 {
    public final Comparable minor;
    public final Comparable major;

    public ComparableRange2(Comparable minor, Comparable major) {
        this.minor = minor;
        this.major = major;
    }
}
