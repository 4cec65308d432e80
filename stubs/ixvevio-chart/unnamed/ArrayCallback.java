/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (the range classes ObservableRange, NumberRange,
 * DoubleRange, ScalableRange and their users): only what they use, in plain Java.
 */
package unnamed;

/**
 * A value range of a chart (visible range, data range, grow-by): min and max as Comparable
 * values of one type (its converter), readable as doubles, observable.
 */
public interface ArrayCallback {
    Comparable getMin();

    Comparable getMax();

    NumericTypeHelper getConverter();

    void setBounds(Comparable min, Comparable max);

    void setRange(double min, double max);

    void setDoubleBounds(double min, double max);

    void intersectWith(Comparable min, Comparable max);

    Comparable getSpan();

    boolean isOrdered();

    boolean isFullSpan();

    boolean hasBounds();

    void addObserver(Observer2 observer);

    void removeObserver(Observer2 observer);

    default double getMinDouble() {
        return toDouble(getMin());
    }

    default double getMaxDouble() {
        return toDouble(getMax());
    }

    /** The lowest value a range clamped by this one may take. */
    default double getLowerLimit() {
        return getMinDouble();
    }

    /** The highest value a range clamped by this one may take. */
    default double getUpperLimit() {
        return getMaxDouble();
    }

    /** A new range with the same bounds; a range type that can be copied overrides this. */
    default ArrayCallback copy() {
        throw new UnsupportedOperationException(getClass().getName() + " cannot be copied");
    }

    /**
     * Moves each bound outwards by its factor of the span: [2, 6] with 0.5 and 0.25 gives [0, 7].
     */
    default void updateRange(double lowerFactor, double upperFactor) {
        double min = getMinDouble();
        double max = getMaxDouble();
        double span = max - min;
        setRange(min - lowerFactor * span, max + upperFactor * span);
    }

    /** Zooms by the factors of the span: negative factors shrink the range, positive ones widen it. */
    default void zoomAt(double lowerFactor, double upperFactor) {
        updateRange(lowerFactor, upperFactor);
    }

    /** Whether both bounds are real numbers. */
    default boolean isDefined() {
        double min = getMinDouble();
        double max = getMaxDouble();
        return !Double.isNaN(min) && !Double.isInfinite(min) && !Double.isNaN(max) && !Double.isInfinite(max);
    }

    /** Whether the range is empty (its bounds are equal). */
    default boolean isZero() {
        return getMinDouble() == getMaxDouble();
    }

    static double toDouble(Comparable value) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof java.util.Date) return ((java.util.Date) value).getTime();
        return Double.NaN;
    }
}
