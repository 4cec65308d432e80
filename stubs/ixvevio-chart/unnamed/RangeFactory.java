/*
 * Stand-in for the chart library's range factory (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (FifoBuffer (a range of its values' type)): only what they use.
 */
package unnamed;

/** Makes an empty range (min above max) for values of a type. */
public final class RangeFactory {
    private RangeFactory() {
    }

    public static ArrayCallback create(Class type) {
        NumericTypeHelper helper = ValueTypes.typeOf(type);
        return new DoubleRange((Comparable) helper.maxValue(), (Comparable) helper.minValue(), helper);
    }
}
