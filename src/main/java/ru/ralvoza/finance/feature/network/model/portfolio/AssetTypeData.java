/*
 * Holds an asset type's code and name, filled from the JSON keys "code" and "name" and passed
 * between Android components as a Parcelable. The parcel constructor reads the two strings in the
 * same order that writeToParcel writes them, code first and then name.
 */
package ru.ralvoza.finance.feature.network.model.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AssetTypeDataCreator;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AssetTypeData implements Parcelable {
    public static final AssetTypeDataCreator CREATOR = new AssetTypeDataCreator();

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    public AssetTypeData() {
    }

    public AssetTypeData(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The read order must match writeToParcel. Swapping these two reads would put the name
        // into code and the code into name.
        this.code = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.code);
        parcel.writeString(this.name);
    }
}
