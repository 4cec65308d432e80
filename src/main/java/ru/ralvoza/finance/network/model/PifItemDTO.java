/*
 * A fund item used both as a Gson target and as an Android Parcelable. It carries an id, a name, a
 * code, a currency, an account and a unit count. CREATOR rebuilds it from a parcel that
 * writeToParcel filled. The two methods must keep the same field order, because a mismatch between
 * the long, string and double reads would corrupt every later field.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PifItemDTOCreator;
import com.google.gson.annotations.SerializedName;

public class PifItemDTO implements Parcelable {
    public static final Parcelable.Creator<PifItemDTO> CREATOR = new PifItemDTOCreator();
    @SerializedName("pifId")
    public long pifId;
    @SerializedName("name")
    public String name;
    @SerializedName("code")
    public String code;
    /**
     * On input Gson accepts either currency or the alternate pifCurrency. On output it writes
     * currency.
     */
    @SerializedName(alternate = {"pifCurrency"}, value = "currency")
    public String pifCurrency;
    @SerializedName("account")
    public AssignmentAccount account;
    @SerializedName("count")
    public double count;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public PifItemDTO() {
    }

    /**
     * The account is rebuilt with AssignmentAccount's class loader, so that type must be
     * Parcelable. A null written account is read back as null.
     */
    public PifItemDTO(Parcel parcel) {
        this.pifId = parcel.readLong();
        this.name = parcel.readString();
        this.code = parcel.readString();
        this.pifCurrency = parcel.readString();
        this.account = (AssignmentAccount) parcel.readParcelable(AssignmentAccount.class.getClassLoader());
        this.count = parcel.readDouble();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.pifId);
        parcel.writeString(this.name);
        parcel.writeString(this.code);
        parcel.writeString(this.pifCurrency);
        // The flags are passed on to the account's own writeToParcel.
        parcel.writeParcelable(this.account, i);
        parcel.writeDouble(this.count);
    }
}
