/*
 * Holds an id, a numeric amount and its currency code and symbol, read by Gson and passed as a
 * Parcelable whose four fields are written and read back in the same order.
 */
package ru.ralvoza.finance.feature.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NominalValueCreator;
import com.google.gson.annotations.SerializedName;

public class NominalValue implements Parcelable {

    @SerializedName("id")
    public long id;

    @SerializedName("value")
    public Double value;

    @SerializedName("code")
    public String code;

    @SerializedName("symbol")
    public String symbol;

    public static final Creator<NominalValue> CREATOR = new NominalValueCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public NominalValue(){

    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        // A null value is written as NaN, so it comes back from the parcel as NaN rather than
        // null.
        out.writeDouble(value != null ? value : Double.NaN);
        out.writeString(code);
        out.writeString(symbol);
    }

    public NominalValue(Parcel in) {
        id = in.readLong();
        value = in.readDouble();
        code = in.readString();
        symbol = in.readString();
    }
}
