/*
 * Range over Comparable bounds that exposes min and max as doubles by casting each bound to
 * Number; a bound that is not a Number throws ClassCastException when read.
 */
package unnamed;

public abstract class NumberRange extends ObservableRange {
    public NumberRange(Comparable minValue, Comparable maxValue, NumericTypeHelper rangeType) {
        super(minValue, maxValue, rangeType);
    }

    @Override
    public final double getMaxDouble() {
        Number maxValue = (Number) this.max;
        return maxValue.doubleValue();
    }

    @Override
    public final double getMinDouble() {
        Number minValue = (Number) this.min;
        return minValue.doubleValue();
    }
}
