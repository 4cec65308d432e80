/*
 * Immutable value pairing an int value with a color string, with equality, hashing and text built
 * from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DonutSegmentViewModel {
    public final int value;
    public final String color;

    public DonutSegmentViewModel(int value, String color) {
        this.value = value;
        this.color = color;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DonutSegmentViewModel)) {
            return false;
        }
        DonutSegmentViewModel donutSegmentViewModel = (DonutSegmentViewModel) object;
        if (this.value != donutSegmentViewModel.value) {
            return false;
        }
        // areEqual treats two null colors as equal.
        return Intrinsics.areEqual(this.color, donutSegmentViewModel.color);
    }

    @Override
    public final int hashCode() {
        // Example: value 3 gives 93 plus the color's hash; color must be non-null here, unlike in
        // equals.
        return this.color.hashCode() + (this.value * 31);
    }

    public final String toString() {
        return "IxveVioDonutSegmentViewModel(value=" + this.value + ", color=" + this.color + ")";
    }
}
