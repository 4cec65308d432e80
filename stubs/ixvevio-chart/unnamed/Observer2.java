/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (the range classes ObservableRange, NumberRange,
 * DoubleRange, ScalableRange and their users): only what they use, in plain Java.
 */
package unnamed;

/** Told when a range's bounds change; it gets the old bounds. */
public interface Observer2 {
    void onRangeChanged(Comparable oldMin, Comparable oldMax);
}
