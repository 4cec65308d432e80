/*
 * Holds one asset's detail figures from the server, filled by Gson and passed between Android
 * components as a Parcelable. Most amounts are NominalValue objects, each written as a nested
 * parcelable. writeToParcel and the Parcel constructor must visit the fields in exactly the same
 * order, because a parcel holds values by position only; inserting, removing or reordering a field
 * on one side without the other shifts every later read.
 */
package ru.ralvoza.finance.feature.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AssetDetailDTOCreator;
import com.google.gson.annotations.SerializedName;

public class AssetDetailDTO implements Parcelable {

    @SerializedName("assetId")
    public Long assetId;

    /**
     * Starts true, so the button stays hidden when the JSON omits this field: Gson builds the
     * object through the no-argument constructor and keeps this initializer.
     */
    @SerializedName("hidePifBuyApplicationBtn")
    public boolean hidePifBuyApplicationBtn = true;

    /**
     * Same default as the buy flag, so it stays hidden unless the JSON sends false.
     */
    @SerializedName("hidePifSellApplicationBtn")
    public boolean hidePifSellApplicationBtn = true;

    @SerializedName("name")
    public String name;

    @SerializedName("ticker")
    public String ticker;

    @SerializedName("chartsTicker")
    public String chartsTicker;

    @SerializedName("openingPrice")
    public NominalValue openingPrice;

    @SerializedName("currentPrice")
    public NominalValue currentPrice;

    @SerializedName("volume")
    public NominalValue volume;

    @SerializedName("pnl")
    public NominalValue pnl;

    @SerializedName("pnlPercents")
    public NominalValue pnlPercents;

    @SerializedName("cost")
    public NominalValue cost;

    @SerializedName("repoSQuantity")
    public NominalValue repoSQuantity;

    @SerializedName("repoMQuantity")
    public NominalValue repoMQuantity;

    @SerializedName("ownQuantity")
    public NominalValue ownQuantity;

    @SerializedName("go")
    public NominalValue go;

    @SerializedName("costGo")
    public NominalValue costGo;

    @SerializedName("assetPercents")
    public NominalValue assetPercents;

    @SerializedName("quantity")
    public NominalValue quantity;

    @SerializedName("isin")
    public String isin;

    @SerializedName("date")
    public String date;

    @SerializedName("blockedQuantity")
    public NominalValue blockedQuantity;

    @SerializedName("nkd")
    public NominalValue nkd;

    @SerializedName("type")
    public Integer type;

    public AssetDetailDTO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDate(){
        return this.date;
    }

    public void setDate(String str){
        this.date = str;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A nullable Long cannot be written directly, so a flag byte comes first: 0 for null, or 1
        // followed by the long. For an assetId of 42 the parcel gets byte 1 and then long 42.
        if(assetId == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeLong(assetId);
        }
        // Each flag goes out as a single byte, 1 for true and 0 for false; the constructor reads
        // any nonzero byte as true.
        out.writeByte((byte) (hidePifBuyApplicationBtn ? 1 : 0));
        out.writeByte((byte) (hidePifSellApplicationBtn ? 1 : 0));
        out.writeString(name);
        out.writeString(ticker);
        out.writeString(chartsTicker);
        // Each NominalValue may be null; writeParcelable records that case itself, so no flag byte
        // is added here.
        out.writeParcelable(openingPrice, flags);
        out.writeParcelable(currentPrice, flags);
        out.writeParcelable(volume, flags);
        out.writeParcelable(pnl, flags);
        out.writeParcelable(pnlPercents, flags);
        out.writeParcelable(cost, flags);
        out.writeParcelable(repoSQuantity, flags);
        out.writeParcelable(repoMQuantity, flags);
        out.writeParcelable(ownQuantity, flags);
        out.writeParcelable(go, flags);
        out.writeParcelable(costGo, flags);
        out.writeParcelable(assetPercents, flags);
        out.writeParcelable(quantity, flags);
        out.writeString(isin);
        out.writeString(date);
        out.writeParcelable(blockedQuantity, flags);
        out.writeParcelable(nkd, flags);
        // Uses the same flag-byte scheme as assetId: 0 for a null type, otherwise 1 followed by
        // the int.
        if(type == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(type);
        }
    }

    /**
     * Rebuilds the object by reading back every value in the order writeToParcel wrote them.
     */
    public AssetDetailDTO(Parcel parcel) {
        // A 0 flag byte means assetId was null, and in that case no long follows.
        if(parcel.readByte() == 0)
            assetId = null;
        else
            assetId = parcel.readLong();

        hidePifBuyApplicationBtn = (parcel.readByte() != 0) ? true : false;
        hidePifSellApplicationBtn = (parcel.readByte() != 0) ? true : false;
        name = parcel.readString();
        ticker = parcel.readString();
        chartsTicker = parcel.readString();
        // Uses the NominalValue class loader so the nested parcelable class can be found while
        // unmarshalling.
        openingPrice = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        currentPrice = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        volume = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        pnl = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        pnlPercents = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        cost = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        repoSQuantity = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        repoMQuantity = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        ownQuantity = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        go = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        costGo = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        assetPercents = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        quantity = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        isin = parcel.readString();
        date = parcel.readString();
        blockedQuantity = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());
        nkd = (NominalValue) parcel.readParcelable(NominalValue.class.getClassLoader());

        // Reads the type flag last, because it was the final value written.
        if(parcel.readByte() == 0)
            type = null;
        else
            type = parcel.readInt();
    }

    public final static Creator<AssetDetailDTO> CREATOR = new AssetDetailDTOCreator();
}
