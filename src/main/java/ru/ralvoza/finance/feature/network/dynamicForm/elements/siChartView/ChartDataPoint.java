/*
 * Holds one chart point: a long key, a double value and optional tooltip text, built by Gson from
 * JSON. It is parceled as key, value, tooltipText, which is also the constructor's parameter
 * order, not the order the fields are declared in.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChartDataPoint implements Parcelable {

    /**
     * A primitive, so a key missing from the JSON reads as 0, and the same goes for value as 0.0.
     */
    @SerializedName("key")
    private final long key;

    @SerializedName("tooltipText")
    private final String tooltipText;

    @SerializedName("value")
    private final double value;
    public static final Parcelable.Creator<ChartDataPoint> CREATOR = new Parcelable.Creator<ChartDataPoint>() {
        @Override
        public ChartDataPoint createFromParcel(Parcel in) {
            // The reads must follow the writes in type and order: a long, then a double, then the
            // string, which may be null.
            return new ChartDataPoint(
                    in.readLong(),
                    in.readDouble(),
                    in.readString());
        }

        @Override
        public ChartDataPoint[] newArray(int size) {
            return new ChartDataPoint[size];
        }
    };

    public ChartDataPoint(long key, double value, String tooltipText) {
        this.key = key;
        this.value = value;
        this.tooltipText = tooltipText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final long getKey() {
        return key;
    }

    public final String getTooltipText() {
        return tooltipText;
    }

    public final double getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(key);
        parcel.writeDouble(value);
        parcel.writeString(tooltipText);
    }
}
