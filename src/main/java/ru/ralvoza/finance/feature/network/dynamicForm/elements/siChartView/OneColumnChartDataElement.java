/*
 * Holds the data for a single-series column chart: one color and a list of column points. The
 * constructor always sets chartType to "COLUMN", the label registered for this class in
 * ColumnChartDataElement, so chartType is not written to the parcel. The parcel holds the color,
 * then a flag and the points; the layout is the same as LineColumnChartDataElement's and only the
 * label differs.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import unnamed.HashUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OneColumnChartDataElement extends ColumnChartDataElement {

    @SerializedName("color")
    private final String color;

    /**
     * A null list gives a 0 flag; a non-null list gives a 1 flag, the count and then each point's
     * index and value.
     */
    @SerializedName("items")
    private final List<ColumnChartDataPoint> items;
    public static final Parcelable.Creator<OneColumnChartDataElement> CREATOR = new Parcelable.Creator<OneColumnChartDataElement>() {
        @Override
        public OneColumnChartDataElement createFromParcel(Parcel in) {
            return new OneColumnChartDataElement(
                    in.readString(),
                    in.readInt() == 0 ? null : readList(in, ColumnChartDataPoint.CREATOR));
        }

        // Reads a count and then that many points in order; for example, a count of 0 yields an
        // empty list and not null.
        private <T> java.util.List<T> readList(Parcel in, Parcelable.Creator<T> creator) {
            int size = in.readInt();
            java.util.List<T> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) list.add(creator.createFromParcel(in));
            return list;
        }

        @Override
        public OneColumnChartDataElement[] newArray(int size) {
            return new OneColumnChartDataElement[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The color is written before the list, and CREATOR reads them in the same order.
        parcel.writeString(color);
        List<ColumnChartDataPoint> items = this.items;
        if (items == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeListHeader(parcel, 1, items);
            while (iterator.hasNext()) {
                ((ColumnChartDataPoint) iterator.next()).writeToParcel(parcel, flags);
            }
        }
    }

    public OneColumnChartDataElement(String color, List<ColumnChartDataPoint> items) {
        // The "COLUMN" label has to match the addSubtype entry in ColumnChartDataElement for Gson
        // to build this class.
        super("COLUMN", null);
        this.color = color;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getColor() {
        return color;
    }

    public final List<ColumnChartDataPoint> getItems() {
        return items;
    }
}
