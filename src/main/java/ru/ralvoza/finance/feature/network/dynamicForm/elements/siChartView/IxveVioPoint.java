/*
 * Holds one key/value string pair for chart data, filled by Gson from "key" and "value" and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel move the two
 * strings in the same order, key first, and either may be null.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class IxveVioPoint implements Parcelable {
    public static final Parcelable.Creator<IxveVioPoint> CREATOR = new Parcelable.Creator<IxveVioPoint>() {
        @Override
        public IxveVioPoint createFromParcel(Parcel in) {
            return new IxveVioPoint(
                    in.readString(),
                    in.readString());
        }

        @Override
        public IxveVioPoint[] newArray(int size) {
            return new IxveVioPoint[size];
        }
    };

    @SerializedName("key")
    private final String key;
    @SerializedName("value")
    private final String value;

    public IxveVioPoint() {
        // Mask 3 sets both bits, so key and value both start as null.
        this(null, null, 3, null);
    }

    public IxveVioPoint(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    public IxveVioPoint(String str, String str2, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 nulls the key and bit 2 nulls the value; with neither bit set, both given strings
        // are kept.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parc, int flags) {
        // Throws before anything is written if parc is null.
        Intrinsics.checkNotNullParameter(parc, "out");
        parc.writeString(this.key);
        parc.writeString(this.value);
    }
}
