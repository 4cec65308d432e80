/*
 * Holds one column of a baseline chart: its index and the maximum and minimum values it spans,
 * built by Gson from JSON. It is parceled as columnIndex, maxValue, minValue, which is also the
 * constructor's order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ColumnBaselineChartDataPoint implements Parcelable {

    @SerializedName("columnIndex")
    private final int columnIndex;

    @SerializedName("maxValue")
    private final double maxValue;

    @SerializedName("minValue")
    private final double minValue;
    public static final Parcelable.Creator<ColumnBaselineChartDataPoint> CREATOR = new Parcelable.Creator<ColumnBaselineChartDataPoint>() {
        @Override
        public ColumnBaselineChartDataPoint createFromParcel(Parcel in) {
            // maxValue is read before minValue; because both are doubles, a mistake in this order
            // would not fail but would silently swap the two.
            return new ColumnBaselineChartDataPoint(
                    in.readInt(),
                    in.readDouble(),
                    in.readDouble());
        }

        @Override
        public ColumnBaselineChartDataPoint[] newArray(int size) {
            return new ColumnBaselineChartDataPoint[size];
        }
    };

    public ColumnBaselineChartDataPoint(int columnIndex, double maxValue, double minValue) {
        this.columnIndex = columnIndex;
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getColumnIndex() {
        return columnIndex;
    }

    public final double getMaxValue() {
        return maxValue;
    }

    public final double getMinValue() {
        return minValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(columnIndex);
        // maxValue is written before minValue so that it matches the read order in CREATOR.
        parcel.writeDouble(maxValue);
        parcel.writeDouble(minValue);
    }
}
