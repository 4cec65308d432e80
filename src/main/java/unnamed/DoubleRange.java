/*
 * Range of doubles built on NumberRange with the double value type, which can copy itself and
 * widen its bounds by factors of its span.
 */
package unnamed;

public final class DoubleRange extends NumberRange {
    public DoubleRange() {
        this(0.0d, 0.0d);
    }

    @Override
    public final ArrayCallback copy() {
        NumericTypeHelper numericTypeHelper = ValueTypes.doubleType;
        return new DoubleRange(this.min, this.max, numericTypeHelper);
    }

    @Override
    public final boolean isFullSpan() {
        // True when the span from getSpan is near zero, as when min equals max.
        return AppUtils4.isNearZero((Double) getSpan());
    }

    // Moves each bound outwards by its factor of the span (of the bound itself when the span is zero);
    // a degenerate range at zero becomes [-1, 1].
    @Override
    public final void updateRange(double lowerFactor, double upperFactor) {
        double span = (Double) getSpan();
        boolean isFullSpan = isFullSpan();
        double lower = (Double) this.min - lowerFactor * (isFullSpan ? ((Double) this.min).doubleValue() : span);
        double max = (Double) this.max;
        double upper = upperFactor * (isFullSpan ? ((Double) this.max).doubleValue() : span) + max;
        // Example: [2, 6] with factors 0.1 and 0.1 has span 4, so lower is 1.6 and upper 6.4.
        // Negative factors can push the bounds past each other, and the swap puts them back in
        // order.
        if (lower >= upper) {
            double swap = upper;
            upper = lower;
            lower = swap;
        }
        // Example: [0, 0] scales to 0 and 0 because a zero span uses the bounds themselves, so
        // only this case needs the fixed fallback.
        if (AppUtils4.isNearZero(lower - upper) && AppUtils4.isNearZero(lower)) {
            lower = -1.0d;
            upper = 1.0d;
        }
        setBounds(lower, upper);
    }

    public DoubleRange(Double d, Double d2) {
        super(d, d2, ValueTypes.doubleType);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public DoubleRange(Comparable comparable, Comparable comparable2, NumericTypeHelper numericTypeHelper) {
        super(comparable, comparable2, numericTypeHelper);
    }
}
