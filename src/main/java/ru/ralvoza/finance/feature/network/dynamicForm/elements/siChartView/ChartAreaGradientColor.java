/*
 * Holds the start and end colors of a gradient that fills a chart area, built by Gson from JSON
 * and parceled as two strings, start first and then end.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChartAreaGradientColor implements Parcelable {

    @SerializedName("end")
    private final String end;

    @SerializedName("start")
    private final String start;
    public static final Parcelable.Creator<ChartAreaGradientColor> CREATOR = new Parcelable.Creator<ChartAreaGradientColor>() {
        @Override
        public ChartAreaGradientColor createFromParcel(Parcel in) {
            // The first string read becomes start and the second becomes end, matching the write
            // order below.
            return new ChartAreaGradientColor(
                    in.readString(),
                    in.readString());
        }

        @Override
        public ChartAreaGradientColor[] newArray(int size) {
            return new ChartAreaGradientColor[size];
        }
    };

    public ChartAreaGradientColor(String start, String end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getEnd() {
        return end;
    }

    public final String getStart() {
        return start;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order has to stay start, then end; swapping it would silently reverse the gradient
        // after a round trip.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(start);
        parcel.writeString(end);
    }
}
