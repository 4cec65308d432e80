/*
 * Holds a mutable double and calls the owner's onChanged only when setValue stores a different
 * value. Equality and hash depend on the value alone and ignore the owner.
 */
package unnamed;

public final class DoubleValueHolder {
    public double value;
    public final ChangeListener owner;

    public DoubleValueHolder(ChangeListener owner) {
        this(owner, 0.0);
    }


    public DoubleValueHolder(ChangeListener owner, double value) {
        this.value = value;
        this.owner = owner;
    }

    public final void setValue(double newValue) {
        // Because of !=, setting NaN over NaN still counts as a change and calls onChanged.
        if (this.value != newValue) {
            this.value = newValue;
            owner.onChanged();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
        // the bits hashCode uses.
        return (o != null && o.getClass() == DoubleValueHolder.class) && Double.compare(
                ((DoubleValueHolder) o).value, this.value) == 0;
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.value);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final String toString() {
        return Double.toString(value);
    }
}
