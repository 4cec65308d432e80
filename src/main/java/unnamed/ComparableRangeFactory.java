/*
 * Single-method factory that builds a ComparableRange2 from two Comparable bounds and two ints.
 */
package unnamed;

public interface ComparableRangeFactory {
    ComparableRange2 createRange(Comparable start, Comparable end, int i, int j);
}
