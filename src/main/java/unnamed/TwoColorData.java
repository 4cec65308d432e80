/*
 * Value class for a chart series with two colored lists of points. The two lists must be non-null;
 * either color may be null. Equality, hash and text cover all four fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TwoColorData extends ChartSeries {
    public final String color1;
    public final String color2;
    public final List<ChartPoint> data1;
    public final List<ChartPoint> data2;

    public TwoColorData(String colorName1, String colorName2, List<ChartPoint> data1, List<ChartPoint> data2) {
        Intrinsics.checkNotNullParameter(data1, "data1");
        Intrinsics.checkNotNullParameter(data2, "data2");
        this.color1 = colorName1;
        this.color2 = colorName2;
        this.data1 = data1;
        this.data2 = data2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoColorData)) {
            return false;
        }
        TwoColorData twoColorData = (TwoColorData) obj;
        String str = twoColorData.color1;
        if (!Intrinsics.areEqual(this.color1, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color2, twoColorData.color2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data1, twoColorData.data1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data2, twoColorData.data2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null color1 contributes 0, so a null first color hashes without throwing.
        int iHashCode = (this.color1 == null ? 0 : this.color1.hashCode()) * 31;
        int iCombine = HashUtils.combine(this.data1, HashUtils.combineString(this.color2, iHashCode, 31), 31);
        // data2 is used directly because the constructor guarantees it is non-null.
        return this.data2.hashCode() + iCombine;
    }

    @Override
    public final String toString() {
        // Labels the output "Two", not the class name.
        return "Two(color1=" + this.color1 + ", color2=" + this.color2 + ", data1=" + this.data1 + ", data2=" + this.data2 + ")";
    }
}
