/*
 * Holds one value of a column chart together with the index of the column it belongs to, built by
 * Gson from JSON. It is parceled as an int followed by a double, in the same order as the
 * constructor parameters.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ColumnChartDataPoint implements Parcelable {

    @SerializedName("columnIndex")
    private final int columnIndex;

    @SerializedName("value")
    private final double value;
    public static final Parcelable.Creator<ColumnChartDataPoint> CREATOR = new Parcelable.Creator<ColumnChartDataPoint>() {
        @Override
        public ColumnChartDataPoint createFromParcel(Parcel in) {
            // The int must be read before the double, matching writeToParcel; a missing JSON value
            // means 0 and 0.0, because both fields are primitives.
            return new ColumnChartDataPoint(
                    in.readInt(),
                    in.readDouble());
        }

        @Override
        public ColumnChartDataPoint[] newArray(int size) {
            return new ColumnChartDataPoint[size];
        }
    };

    public ColumnChartDataPoint(int columnIndex, double value) {
        this.columnIndex = columnIndex;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getColumnIndex() {
        return columnIndex;
    }

    public final double getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Two fixed-size values with no flags, because neither field can be null.
        parcel.writeInt(columnIndex);
        parcel.writeDouble(value);
    }
}
