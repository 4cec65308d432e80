/*
 * Holds the data for a column chart whose columns rise above or fall below a baseline, with
 * separate body and header colors for the positive and negative side. Gson builds it through the
 * chartType registered in ColumnChartDataElement, and the constructor always sets chartType to
 * "BASELINE_COLUMN". The parcel holds baseLine behind a flag, the four colors, then the items
 * behind a flag. chartType itself is not written to the parcel, because the constructor supplies
 * it again when the object is rebuilt.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import unnamed.HashUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BaseLineColumnChartDataElement extends ColumnChartDataElement {

    /**
     * Boxed so a baseline missing from the JSON stays null; in the parcel it sits behind a 0 or 1
     * flag.
     */
    @SerializedName("baseLine")
    private final Double baseLine;

    /**
     * null and an empty list stay different in the parcel: null gives a 0 flag, while an empty
     * list gives a 1 flag followed by a count of 0.
     */
    @SerializedName("items")
    private final List<ColumnBaselineChartDataPoint> items;

    @SerializedName("negativeBodyColor")
    private final String negativeBodyColor;

    @SerializedName("negativeHeaderColor")
    private final String negativeHeaderColor;

    @SerializedName("positiveBodyColor")
    private final String positiveBodyColor;

    @SerializedName("positiveHeaderColor")
    private final String positiveHeaderColor;
    public static final Parcelable.Creator<BaseLineColumnChartDataElement> CREATOR = new Parcelable.Creator<BaseLineColumnChartDataElement>() {
        @Override
        public BaseLineColumnChartDataElement createFromParcel(Parcel in) {
            // The read order must match writeToParcel, and it also matches the constructor's
            // parameter order: baseLine, the two positive colors, the two negative colors, then
            // the items.
            return new BaseLineColumnChartDataElement(
                    in.readInt() == 0 ? null : (Double) in.readDouble(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : readList(in, ColumnBaselineChartDataPoint.CREATOR));
        }

        // Reads a count and then creates exactly that many elements with the given creator; a
        // count of 3 reads three points in turn, and a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        private <T> java.util.List<T> readList(Parcel in, Parcelable.Creator<T> creator) {
            int size = in.readInt();
            java.util.List<T> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) list.add(creator.createFromParcel(in));
            return list;
        }

        @Override
        public BaseLineColumnChartDataElement[] newArray(int size) {
            return new BaseLineColumnChartDataElement[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // For example, a baseLine of 0.0 is written as the flag 1 followed by 0.0, so it reads
        // back as 0.0 and not as null.
        Double baseLine = this.baseLine;
        if (baseLine == null) {
            parcel.writeInt(0);
        } else {
            HashUtils.writeIntThenDouble(parcel, 1, baseLine);
        }
        parcel.writeString(positiveBodyColor);
        parcel.writeString(positiveHeaderColor);
        parcel.writeString(negativeBodyColor);
        parcel.writeString(negativeHeaderColor);
        List<ColumnBaselineChartDataPoint> items = this.items;
        if (items == null) {
            parcel.writeInt(0);
        } else {
            // After the 1 flag, the reader expects the element count and then each point's own
            // fields, in list order.
            Iterator iterator = HashUtils.writeListHeader(parcel, 1, items);
            while (iterator.hasNext()) {
                ((ColumnBaselineChartDataPoint) iterator.next()).writeToParcel(parcel, flags);
            }
        }
    }

    public BaseLineColumnChartDataElement(Double baseLine, String positiveBodyColor, String positiveHeaderColor,
            String negativeBodyColor, String negativeHeaderColor, List<ColumnBaselineChartDataPoint> items) {
        // The "BASELINE_COLUMN" label is the same one registered for this class in
        // ColumnChartDataElement's adapter factory, so both must be changed together.
        super("BASELINE_COLUMN", null);
        this.baseLine = baseLine;
        this.positiveBodyColor = positiveBodyColor;
        this.positiveHeaderColor = positiveHeaderColor;
        this.negativeBodyColor = negativeBodyColor;
        this.negativeHeaderColor = negativeHeaderColor;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Double getBaseLine() {
        return baseLine;
    }

    public final List<ColumnBaselineChartDataPoint> getItems() {
        return items;
    }

    public final String getNegativeBodyColor() {
        return negativeBodyColor;
    }

    public final String getNegativeHeaderColor() {
        return negativeHeaderColor;
    }

    public final String getPositiveBodyColor() {
        return positiveBodyColor;
    }

    public final String getPositiveHeaderColor() {
        return positiveHeaderColor;
    }
}
