/*
 * A fund that can be picked as an exchange target. It is read from JSON, where currency fills
 * pifCurrency, and passed between Android components as a Parcelable through CREATOR. Every
 * constructor ends in the four-argument one. The no-argument form uses the default mask, so a
 * blank item has id -1 and null strings. Setters let callers change any field after creation.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PifTargetItemCreator;
import com.google.gson.annotations.SerializedName;

public final class PifTargetItem implements Parcelable {
    public static final PifTargetItemCreator CREATOR = new PifTargetItemCreator();
    @SerializedName("pifId")
    private long pifId;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("currency")
    private String pifCurrency;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public PifTargetItem() {
        // Mask 15 defaults everything: pifId becomes -1 and the strings become null. The 0L passed
        // here is dropped.
        this(0L, null, null, null, 15, null);
    }

    public PifTargetItem(long pifId, String name, String code, String pifCurrency) {
        this.pifId = pifId;
        this.name = name;
        this.code = code;
        this.pifCurrency = pifCurrency;
    }

    public PifTargetItem(long pifId, String name, String code, String pifCurrency, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 sets pifId to -1, and bits 2, 4 and 8 set the name, code and currency to null.
        this((i & 1) != 0 ? -1L : pifId, (i & 2) != 0 ? null : name, (i & 4) != 0 ? null : code, (i & 8) != 0 ? null : pifCurrency);
    }

    public final long getPifId() {
        return this.pifId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getPifCurrency() {
        return this.pifCurrency;
    }

    public final void setPifId(long pifId) {
        this.pifId = pifId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setPifCurrency(String pifCurrency) {
        this.pifCurrency = pifCurrency;
    }

    public PifTargetItem(Parcel parcel) {
        // Java evaluates arguments left to right, so the long and then the three strings are read
        // in the same order that writeToParcel writes them.
        this(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the parcel constructor, or names and codes would swap
        // silently.
        dest.writeLong(this.pifId);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.pifCurrency);
    }
}
