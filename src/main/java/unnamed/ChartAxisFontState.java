/*
 * Immutable value holding an axis font's name, size and color, with equality and hashing over all
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChartAxisFontState {
    public final String name;

    public final int size;

    public final String color;

    public ChartAxisFontState(String name, int size, String color) {
        this.name = name;
        this.size = size;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartAxisFontState)) {
            return false;
        }
        ChartAxisFontState other = (ChartAxisFontState) obj;

        // Intrinsics.areEqual treats two nulls as equal, so equals accepts a null name or color.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (size != other.size) {
            return false;
        }
        return Intrinsics.areEqual(color, other.color);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing calls hashCode directly on name and color, so both must be
        // non-null here; for name hash h, size s and color hash c the result is (31*h + s)*31 + c.
        int result = name.hashCode();
        result = 31 * result + Integer.hashCode(size);
        result = 31 * result + color.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "IxveVioAxisFontViewModel(name=" + name + ", size=" + size + ", color=" + color + ")";
    }
}
