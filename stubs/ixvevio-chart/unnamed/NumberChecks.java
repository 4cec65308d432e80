/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (unnamed/NumericTypeHelper, unnamed/ObservableRange): only what they use, in plain Java.
 */
package unnamed;

/** Checks on double values before they are converted to another number type. */
public final class NumberChecks {
    private NumberChecks() {
    }

    /** True for a finite value (not NaN nor infinite), which a narrower type can hold once in range. */
    public static boolean isConvertible(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    /** True for a bound that is set: not null, and not NaN when it is a floating-point number. */
    public static boolean isDefined(Comparable value) {
        if (value == null) return false;
        if (value instanceof Double) return !((Double) value).isNaN();
        if (value instanceof Float) return !((Float) value).isNaN();
        return true;
    }
}
