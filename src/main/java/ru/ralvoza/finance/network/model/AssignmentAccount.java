/*
 * Describes an account attached to an assignment: cpId, accountSystemId, type, currency,
 * currencySymbol and an optional cost. It is built by Gson from JSON, by the three-argument
 * constructor, or from a Parcel through AssignmentAccountCreator. The three-argument constructor
 * leaves currency, currencySymbol and cost null. writeToParcel and the Parcel constructor share
 * one field order.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AssignmentAccountCreator;
import com.google.gson.annotations.SerializedName;

public class AssignmentAccount
implements Parcelable {
    @SerializedName(value="cpId")
    public long cpId;
    @SerializedName(value="accountSystemId")
    public long accountSystemId;
    @SerializedName(value="type")
    public String type;
    @SerializedName(value="currency")
    public String currency;
    @SerializedName(value="currencySymbol")
    public String currencySymbol;
    @SerializedName(value="cost")
    public Double cost;
    public static final Parcelable.Creator<AssignmentAccount> CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.cpId);
        parcel.writeLong(this.accountSystemId);
        parcel.writeString(this.type);
        parcel.writeString(this.currency);
        parcel.writeString(this.currencySymbol);
        // cost is nullable, so it goes as a presence byte: 0 alone for null, or 1 followed by the
        // double. The reader checks the byte before reading a double, which keeps later reads
        // aligned.
        if (this.cost == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeDouble(this.cost);
        }
    }

    public AssignmentAccount(Parcel parcel) {
        this.cpId = parcel.readLong();
        this.accountSystemId = parcel.readLong();
        this.type = parcel.readString();
        this.currency = parcel.readString();
        this.currencySymbol = parcel.readString();
        this.cost = parcel.readByte() == 0 ? null : Double.valueOf(parcel.readDouble());
    }

    public AssignmentAccount(long cpId, long accountSystemId, String type) {
        this.cpId = cpId;
        this.accountSystemId = accountSystemId;
        this.type = type;
    }

    static {
        CREATOR = new AssignmentAccountCreator();
    }
}
