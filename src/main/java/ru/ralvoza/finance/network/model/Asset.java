/*
 * Models one entry with a name, portfolioPercents, cost, pl, plPercents, a tabOnly flag and a list
 * of integer types. The nested Assets class groups a list of these entries with estimation,
 * finResYtd, twrYtd, an online flag and a date. Gson fills both classes, and both travel between
 * Android components as Parcelables. Assets writes its list with writeTypedList and reads it with
 * createTypedArrayList using Asset.CREATOR, so each element goes through Asset's writeToParcel and
 * Parcel constructor.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.AssetCreator;
import com.google.gson.annotations.SerializedName;

/**
 * The parcel layout is name, portfolioPercents, cost, pl, plPercents, tabOnly as one byte, then types.
 * The Parcel constructor must read the same sequence.
 */
public class Asset
implements Parcelable {
    @SerializedName(value="name")
    public String name;
    @SerializedName(value="portfolioPercents")
    public double portfolioPercents;
    @SerializedName(value="cost")
    public double cost;
    @SerializedName(value="pl")
    public double pl;
    @SerializedName(value="plPercents")
    public double plPercents;
    @SerializedName(value="types")
    public List<Integer> types;
    @SerializedName(value="tabOnly")
    public boolean tabOnly;
    public static final Parcelable.Creator<Asset> CREATOR;
    public static final int ASSET = 0;
    public static final int CURRENCY = 1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeDouble(this.portfolioPercents);
        parcel.writeDouble(this.cost);
        parcel.writeDouble(this.pl);
        parcel.writeDouble(this.plPercents);
        // tabOnly goes as byte 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(this.tabOnly ? (byte)1 : 0);
        parcel.writeList(this.types);
    }

    public Asset(Parcel parcel) {
        this.name = parcel.readString();
        this.portfolioPercents = parcel.readDouble();
        this.cost = parcel.readDouble();
        this.pl = parcel.readDouble();
        this.plPercents = parcel.readDouble();
        this.tabOnly = parcel.readByte() != 0;
        // The list is read back as an ArrayList whose values are resolved with the Integer class
        // loader, matching writeList on the write side.
        this.types = parcel.readArrayList(Integer.class.getClassLoader());
    }

    static {
        CREATOR = new AssetCreator();
    }

    public static class Assets
    implements Parcelable {
        @SerializedName(value="estimation")
        public double estimation;
        @SerializedName(value="finResYtd")
        public double finResYtd;
        @SerializedName(value="twrYtd")
        public double twrYtd;
        @SerializedName(value="online")
        public boolean online;
        @SerializedName(value="assets")
        public List<Asset> assets;
        @SerializedName(value="date")
        public String date;
        public static final Parcelable.Creator<Assets> CREATOR;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeDouble(this.estimation);
            parcel.writeDouble(this.finResYtd);
            parcel.writeDouble(this.twrYtd);
            // online uses the same one-byte encoding as tabOnly. The field order here must match
            // the Assets Parcel constructor below.
            parcel.writeByte(this.online ? (byte)1 : 0);
            parcel.writeTypedList(this.assets);
            parcel.writeString(this.date);
        }

        public Assets(Parcel parcel) {
            this.estimation = parcel.readDouble();
            this.finResYtd = parcel.readDouble();
            this.twrYtd = parcel.readDouble();
            this.online = parcel.readByte() != 0;
            // A typed list carries no class name per element, so reading it needs Asset.CREATOR to
            // build each entry.
            this.assets = parcel.createTypedArrayList(Asset.CREATOR);
            this.date = parcel.readString();
        }

        static {
            CREATOR = new AssetsParcelCreator();
        }
    }
}
