/*
 * Mutable min/max range of Comparable values that tells registered observers when its bounds
 * change. Double inputs are converted through the NumericTypeHelper, and the span arithmetic and
 * the zero value come from it as well. Adding observers, removing them and notifying run
 * synchronized on the instance, while the two bound fields are written without that lock.
 * setBounds stays silent when both bounds are unchanged; setDoubleBounds notifies on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public abstract class ObservableRange implements ArrayCallback {
    public final NumericTypeHelper converter;
    public Comparable max;
    public Comparable min;
    public final ArrayList observers = new ArrayList();

    public ObservableRange(Comparable min, Comparable max, NumericTypeHelper converter) {
        this.max = max;
        this.min = min;
        this.converter = converter;
    }

    @Override
    public final synchronized void removeObserver(Observer2 observer) {
        this.observers.remove(observer);
    }

    @Override
    public final void setRange(double min, double max) {
        NumericTypeHelper numericTypeHelper = this.converter;
        // Goes through setBounds, so converting to the current range fires no notification.
        setBounds((Comparable) numericTypeHelper.fromDouble(min), (Comparable) numericTypeHelper.fromDouble(max));
    }

    @Override
    public final void addObserver(Observer2 observer) {
        // A null observer is rejected before the lock is taken.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        synchronized (this) {
            this.observers.add(observer);
        }
    }

    @Override
    public final Comparable getMax() {
        return this.max;
    }

    @Override
    public final NumericTypeHelper getConverter() {
        return this.converter;
    }

    public final synchronized void notifyObservers(Comparable oldMin, Comparable oldMax, Comparable newMin, Comparable newMax, int reason) {
        int size = this.observers.size();
        // Observers receive only the previous min and max; each reads the new ones from the range
        // if needed.
        for (int i = 0; i < size; i++) {
            ((Observer2) this.observers.get(i)).onRangeChanged(oldMin, oldMax);
        }
    }

    public final void setRangeFrom(ArrayCallback range) {
        // Copies another range's current bounds, with the same no-op rule for unchanged values.
        setBounds(range.getMin(), range.getMax());
    }

    public final void setClampedRange(double min, double max, ArrayCallback clampRange) {
        // Clips the request to clampRange's limits before converting, e.g. -5..120 against limits
        // 0 and 100 sets 0..100.
        setRange(Math.max(min, clampRange.getLowerLimit()), Math.min(max, clampRange.getUpperLimit()));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ObservableRange observableRange = (ObservableRange) obj;
        // Equality needs the same concrete class and value-equal bounds, matching hashCode below.
        // A null bound makes equals, hashCode and toString throw.
        return this.max.equals(observableRange.max) && this.min.equals(observableRange.min);
    }

    @Override
    public final void setBounds(Comparable newMin, Comparable newMax) {
        // Objects.equals allows null bounds here, so a repeated identical update, null included,
        // neither writes nor notifies.
        if (Objects.equals(this.min, newMin) && Objects.equals(this.max, newMax)) {
            return;
        }
        Comparable oldMin = this.min;
        Comparable oldMax = this.max;
        this.min = newMin;
        this.max = newMax;
        notifyObservers(oldMin, oldMax, newMin, newMax, 0);
    }

    @Override
    public final int hashCode() {
        return this.min.hashCode() + (this.max.hashCode() * 31);
    }

    @Override
    public final void setDoubleBounds(double newMin, double newMax) {
        NumericTypeHelper numericTypeHelper = this.converter;
        Comparable minValue = (Comparable) numericTypeHelper.fromDouble(newMin);
        // Unlike setBounds, this sets and notifies even when the converted values equal the
        // current ones.
        Comparable maxValue = (Comparable) numericTypeHelper.fromDouble(newMax);
        Comparable oldMin = this.min;
        Comparable oldMax = this.max;
        this.min = minValue;
        this.max = maxValue;
        notifyObservers(oldMin, oldMax, minValue, maxValue, 0);
    }

    @Override
    public final Comparable getSpan() {
        // max minus min in the converter's number type, e.g. 2..10 gives 8.
        return (Comparable) this.converter.subtract(this.max, this.min);
    }

    @Override
    public final boolean isOrdered() {
        // Equal bounds count as ordered.
        return this.min.compareTo(this.max) <= 0;
    }

    @Override
    public boolean isFullSpan() {
        // True only when max minus min equals the converter's zero, e.g. min 5 and max 5.
        return getSpan().compareTo(this.converter.getZeroValue()) == 0;
    }

    @Override
    public final void intersectWith(Comparable newMin, Comparable newMax) {
        Comparable currentMin = this.min;
        // Keeps the smaller min and the larger max of the two ranges, so current 0..10 with 5..20
        // becomes 0..20.
        if (currentMin.compareTo(newMin) < 0) {
            newMin = currentMin;
        }
        Comparable currentMax = this.max;
        if (currentMax.compareTo(newMax) > 0) {
            newMax = currentMax;
        }
        setBounds(newMin, newMax);
    }

    @Override
    public boolean hasBounds() {
        // Both bounds must pass NumberChecks.isDefined.
        return NumberChecks.isDefined(this.min) && NumberChecks.isDefined(this.max);
    }

    @Override
    public final String toString() {
        return getClass().toString() + " (Min = " + this.min.toString() + ", Max = " + this.max.toString() + ")";
    }

    @Override
    public final Comparable getMin() {
        return this.min;
    }
}
