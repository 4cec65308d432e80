/*
 * Groups portfolio totals with a list of per-asset details and moves them between Android
 * components as a Parcelable; the constructor reads fields in the exact order writeToParcel writes
 * them.
 */
package ru.ralvoza.finance.feature.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.AssetsDetailsDTOCreator;
import com.google.gson.annotations.SerializedName;

public class AssetsDetailsDTO implements Parcelable {

    @SerializedName("cost")
    public double cost;

    @SerializedName("pnl")
    public long pnl;

    @SerializedName("pnlPercents")
    public double pnlPercents;

    @SerializedName("assetDetails")
    public List<AssetDetailDTO> assetDetails;

    @SerializedName("date")
    public String date;

    public AssetsDetailsDTO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(cost);
        out.writeLong(pnl);
        out.writeDouble(pnlPercents);
        // writeTypedList writes each AssetDetailDTO through its own writeToParcel, and it records
        // a null list so the reader gets null back.
        out.writeTypedList(assetDetails);
        out.writeString(date);
    }

    public AssetsDetailsDTO(Parcel parcel) {
        cost = parcel.readDouble();
        pnl = parcel.readLong();
        pnlPercents = parcel.readDouble();
        // Must use AssetDetailDTO.CREATOR to rebuild each element that writeTypedList wrote.
        assetDetails = parcel.createTypedArrayList(AssetDetailDTO.CREATOR);
        date = parcel.readString();
    }

    public final static Creator<AssetsDetailsDTO> CREATOR = new AssetsDetailsDTOCreator();
}
