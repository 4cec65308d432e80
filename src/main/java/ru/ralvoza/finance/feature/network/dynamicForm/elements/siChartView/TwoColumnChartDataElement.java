/*
 * Holds two parallel series of column chart points, each with its own color string, as a subtype
 * whose parent is given the fixed tag TWO_COLUMN. Gson fills the four fields from the JSON keys
 * color1, color2, items1 and items2. The Parcelable pair writes and reads them in that same order,
 * strings first and then each list behind a presence flag.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.HashUtils;

public final class TwoColumnChartDataElement extends ColumnChartDataElement {

    public static final Parcelable.Creator<TwoColumnChartDataElement> CREATOR = new Parcelable.Creator<TwoColumnChartDataElement>() {
        @Override
        public TwoColumnChartDataElement createFromParcel(Parcel in) {
            // Each list is read as an int flag, where 0 gives null, followed by readList, in the
            // order writeToParcel uses. The parent's type and second argument are not parcelled,
            // because the constructor sets them again.
            return new TwoColumnChartDataElement(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : readList(in, ColumnChartDataPoint.CREATOR),
                    in.readInt() == 0 ? null : readList(in, ColumnChartDataPoint.CREATOR));
        }

        // Called after the flag is consumed. It reads a count and then that many
        // ColumnChartDataPoint payloads, so a count of 0 gives an empty list rather than null.
        private <T> java.util.List<T> readList(Parcel in, Parcelable.Creator<T> creator) {
            int size = in.readInt();
            java.util.List<T> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) list.add(creator.createFromParcel(in));
            return list;
        }

        @Override
        public TwoColumnChartDataElement[] newArray(int size) {
            return new TwoColumnChartDataElement[size];
        }
    };

    @SerializedName("color1")
    private final String color1;

    @SerializedName("color2")
    private final String color2;

    @SerializedName("items1")
    private final List<ColumnChartDataPoint> items1;

    @SerializedName("items2")
    private final List<ColumnChartDataPoint> items2;

    public TwoColumnChartDataElement(
            final String color1,
            final String color2,
            final List<ColumnChartDataPoint> items1,
            final List<ColumnChartDataPoint> items2
    ) {
        // Every instance passes the same type string and null to the parent, whatever the lists
        // hold.
        super("TWO_COLUMN", null);
        this.color1 = color1;
        this.color2 = color2;
        this.items1 = items1;
        this.items2 = items2;
    }

    public final String getColor1() {
        return this.color1;
    }

    public final String getColor2() {
        return this.color2;
    }

    public final List<ColumnChartDataPoint> getItems1() {
        return this.items1;
    }

    public final List<ColumnChartDataPoint> getItems2() {
        return this.items2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.color1);
        out.writeString(this.color2);
        if (this.items1 == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeListHeader(out, 1, this.items1);

            while(iterator.hasNext()) {
                ((ColumnChartDataPoint) iterator.next()).writeToParcel(out, flags);
            }
        }

        if (this.items2 == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeListHeader(out, 1, this.items2);

            while(iterator.hasNext()) {
                ((ColumnChartDataPoint) iterator.next()).writeToParcel(out, flags);
            }
        }

    }
}
