/*
 * Holds one chart data entry: a numeric key and value, a positive flag, a color string and a
 * nested list of IxveVioPoint pairs, all nullable and filled by Gson. As a Parcelable, its
 * writeToParcel and createFromParcel walk the five fields in the same order. The key, value, flag
 * and list each sit behind an int presence flag, with 0 meaning null, while the color string is
 * written bare. The point list is read back through a generic helper that takes a count and the
 * element type's CREATOR.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class IxveVioPointData implements Parcelable {
    public static final Parcelable.Creator<IxveVioPointData> CREATOR = new Parcelable.Creator<IxveVioPointData>() {
        @Override
        public IxveVioPointData createFromParcel(Parcel in) {
            // Arguments evaluate left to right, so each flag is read just before its value. The
            // boolean comes back from an int: any nonzero value reads as true, so 0 gives false
            // and 1 gives true.
            return new IxveVioPointData(
                    in.readInt() == 0 ? null : (Long) in.readLong(),
                    in.readInt() == 0 ? null : (Double) in.readDouble(),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0),
                    in.readString(),
                    in.readInt() == 0 ? null : readList(in, IxveVioPoint.CREATOR));
        }

        // Reads a count and then that many items with the given creator. A count of 0 gives an
        // empty list, while a null list comes only from the outer flag. A negative count makes
        // ArrayList throw IllegalArgumentException.
        private <T> List<T> readList(Parcel in, Parcelable.Creator<T> creator) {
            int size = in.readInt();
            List<T> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) list.add(creator.createFromParcel(in));
            return list;
        }

        private List<Long> readLongs(Parcel in) {
            if (in.readInt() == 0) return null;
            int size = in.readInt();
            List<Long> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) list.add(in.readLong());
            return list;
        }

        @Override
        public IxveVioPointData[] newArray(int size) {
            return new IxveVioPointData[size];
        }
    };

    @SerializedName("key")
    private final Long key;
    @SerializedName("value")
    private final Double value;
    @SerializedName("isPositive")
    private final Boolean isPositive;
    @SerializedName("color")
    private final String color;
    @SerializedName("data")
    private final List<IxveVioPoint> data;

    public IxveVioPointData() {
        // Mask 31 has all five low bits set, so every field starts as null.
        this(null, null, null, null, null, 31, null);
    }

    public IxveVioPointData(Long l, Double d, Boolean bool, String str, List<IxveVioPoint> list) {
        this.key = l;
        this.value = d;
        this.isPositive = bool;
        this.color = str;
        this.data = list;
    }

    public IxveVioPointData(Long l, Double d, Boolean bool, String str, List list, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bits 1, 2, 4, 8 and 16 null key, value, isPositive, color and data in turn. For example,
        // i = 6 nulls value and isPositive, leaving key, color and data as passed.
        this((i & 1) != 0 ? null : l, (i & 2) != 0 ? null : d, (i & 4) != 0 ? null : bool, (i & 8) != 0 ? null : str, (i & 16) != 0 ? null : list);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getColor() {
        return this.color;
    }

    public final List<IxveVioPoint> getData() {
        return this.data;
    }

    public final Long getKey() {
        return this.key;
    }

    public final Double getValue() {
        return this.value;
    }

    /**
     * Returns the boxed flag, which can be null as well as true or false, so callers that unbox it
     * must check for null first.
     */
    public final Boolean isPositive() {
        return this.isPositive;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parc, int flags) {
        Intrinsics.checkNotNullParameter(parc, "out");
        if (this.key == null) {
            parc.writeInt(0);
        } else {
            // HashUtils receives the present flag 1 with the value; the reader expects a nonzero
            // int followed by a long. The double and boolean slots that follow use the same
            // layout.
            HashUtils.writeFlaggedLong(parc, 1, this.key);
        }
        if (this.value == null) {
            parc.writeInt(0);
        } else {
            HashUtils.writeDoubleValue(parc, 1, this.value);
        }
        if (this.isPositive == null) {
            parc.writeInt(0);
        } else {
            HashUtils.writeBooleanValue(parc, 1, this.isPositive);
        }
        // Written without a flag because Parcel.writeString stores a null by itself.
        parc.writeString(this.color);
        List<IxveVioPoint> arrayList = this.data;
        if (arrayList == null) {
            parc.writeInt(0);
            // Returning here ends the parcel after the 0 flag, since no field follows data.
            return;
        }
        // HashUtils gets flag 1 and the list and returns an iterator. Each point then writes its
        // two strings in list order, which is the order readList expects.
        Iterator iterator = HashUtils.writeListItems(parc, 1, arrayList);
        while (iterator.hasNext()) {
            IxveVioPoint item = (IxveVioPoint) iterator.next();
            item.writeToParcel(parc, flags);
        }
    }
}
