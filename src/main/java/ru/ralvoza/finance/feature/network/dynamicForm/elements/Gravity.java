/*
 * Holds two nullable strings, v and h, mapped by Gson from JSON keys of the same names, and
 * parcels them as two strings.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Gravity implements Parcelable {

    public static final Parcelable.Creator<Gravity> CREATOR = new Parcelable.Creator<Gravity>() {
        @Override
        public Gravity createFromParcel(Parcel parcel) {
            // v then h, the order writeToParcel uses.
            return new Gravity(parcel.readString(), parcel.readString());
        }

        @Override
        public Gravity[] newArray(int size) {
            return new Gravity[size];
        }
    };

    @SerializedName(value="h")
    private final String h;

    @SerializedName(value="v")
    private final String v;

    public final String getH() {
        return this.h;
    }

    public final String getV() {
        return this.v;
    }

    public Gravity() {
        // Mask 3 is binary 11, so both arguments become null.
        this(null, null, 3, null);
    }

    /**
     * The first argument becomes v and the second h, so new Gravity("a", "b") gives getV() "a" and
     * getH() "b"; CREATOR relies on this order.
     */
    public Gravity(String str, String str2) {
        this.v = str;
        this.h = str2;
    }

    public Gravity(String str, String str2, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 nulls v and bit 2 nulls h.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.v);
        parcel.writeString(this.h);
    }
}
