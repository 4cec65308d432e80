/*
 * Holds one portfolio's details, filled from JSON by Gson and passed between Android components as
 * a Parcelable. The parcel constructor and writeToParcel must handle the same twelve fields in the
 * same order: cpId, owned, _accountType, blocked, updatedDate, the five money and percent numbers,
 * currency and strategy. blockingReasons and both detail lists are not part of the parcel, so a
 * copy made through CREATOR has null reasons and empty detail lists. Getters return fields as
 * stored, except getAccountType, which maps the raw account type to an account name.
 */
package ru.ralvoza.finance.network.model.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ru.ralvoza.finance.feature.network.model.Currency;
import ru.ralvoza.finance.network.model.assets.AssetDataItem;

import unnamed.AccountType;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PortfolioDetailsData implements Parcelable {
    /**
     * Rebuilds instances from a parcel through the parcel constructor; newArray supplies the typed
     * arrays that the Parcelable framework asks for.
     */
    public static final Parcelable.Creator<PortfolioDetailsData> CREATOR = new Parcelable.Creator<PortfolioDetailsData>() {
        @Override
        public PortfolioDetailsData createFromParcel(Parcel parcel) {
            return new PortfolioDetailsData(parcel);
        }

        @Override
        public PortfolioDetailsData[] newArray(int size) {
            return new PortfolioDetailsData[size];
        }
    };

    @SerializedName("blockingReasons")
    private ArrayList<String> blockingReasons;

    /**
     * Final and initialized empty, so in the shown constructors these getters never return null
     * and callers fill the lists in place.
     */
    @SerializedName("assetDetails")
    private final ArrayList<AssetDataItem> assetDetails = new ArrayList<>();

    @SerializedName("currencyDetails")
    private final ArrayList<AssetDataItem> currencyDetails = new ArrayList<>();

    @SerializedName("cpId")
    private Long cpId;

    @SerializedName("owned")
    private Boolean owned;

    /**
     * Holds the raw account type text as received; getAccountType converts it into an account
     * name.
     */
    @SerializedName("accountType")
    private String _accountType;

    @SerializedName("blocked")
    private Boolean blocked;

    @SerializedName("updatedDate")
    private Long updatedDate;

    @SerializedName("moneyValueNetAssetValue")
    private Double moneyValueNetAssetValue;

    @SerializedName("lifeTimeMoneyPnl")
    private Double lifeTimeMoneyPnl;

    @SerializedName("percentExposureLong")
    private Double percentExposureLong;

    @SerializedName("percentExposureShort")
    private Double percentExposureShort;

    @SerializedName("lifeTimeMWR")
    private Double lifeTimeMWR;

    @SerializedName("currency")
    private Currency currency;

    @SerializedName("strategy")
    private String strategy;

    /**
     * Used by Gson and by code that builds an instance field by field with the setters; every
     * nullable field starts null.
     */
    public PortfolioDetailsData() {
    }

    public PortfolioDetailsData(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readValue returns null when null was written, and the instanceof check turns null or any
        // other type into a null field instead of failing on the cast.
        Object cpIdValue = parcel.readValue(Long.TYPE.getClassLoader());
        this.cpId = cpIdValue instanceof Long ? (Long) cpIdValue : null;
        Object ownedValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.owned = ownedValue instanceof Boolean ? (Boolean) ownedValue : null;
        this._accountType = parcel.readString();
        Object blockedValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.blocked = blockedValue instanceof Boolean ? (Boolean) blockedValue : null;
        Object updatedDateValue = parcel.readValue(Long.TYPE.getClassLoader());
        this.updatedDate = updatedDateValue instanceof Long ? (Long) updatedDateValue : null;
        Object netAssetValue = parcel.readValue(Double.TYPE.getClassLoader());
        this.moneyValueNetAssetValue = netAssetValue instanceof Double ? (Double) netAssetValue : null;
        Object moneyPnlValue = parcel.readValue(Double.TYPE.getClassLoader());
        this.lifeTimeMoneyPnl = moneyPnlValue instanceof Double ? (Double) moneyPnlValue : null;
        Object exposureLongValue = parcel.readValue(Double.TYPE.getClassLoader());
        this.percentExposureLong = exposureLongValue instanceof Double ? (Double) exposureLongValue : null;
        Object exposureShortValue = parcel.readValue(Double.TYPE.getClassLoader());
        this.percentExposureShort = exposureShortValue instanceof Double ? (Double) exposureShortValue : null;
        Object mwrValue = parcel.readValue(Double.TYPE.getClassLoader());
        this.lifeTimeMWR = mwrValue instanceof Double ? (Double) mwrValue : null;
        // Read as a Parcelable through Currency's class loader, to match writeParcelable in
        // writeToParcel.
        this.currency = (Currency) parcel.readParcelable(Currency.class.getClassLoader());
        this.strategy = parcel.readString();
    }

    public static void get_accountType$annotations() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public final String getAccountType() {
        // Looks up the AccountType for the stored raw text and takes its account name; a null name
        // makes the check throw NullPointerException instead of returning null.
        String accountName = AccountType.parseByRawName(this._accountType).getAccountName();
        Intrinsics.checkNotNullExpressionValue(accountName, "parseByRawName(_accountType).accountName");
        return accountName;
    }

    public final ArrayList<AssetDataItem> getAssetDetails() {
        // Returns the live list, so changes made by the caller alter this object.
        return this.assetDetails;
    }

    public final Boolean getBlocked() {
        return this.blocked;
    }

    public final ArrayList<String> getBlockingReasons() {
        // May be null, unlike the two detail lists, because the field has no initializer.
        return this.blockingReasons;
    }

    public final Long getCpId() {
        return this.cpId;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    public final ArrayList<AssetDataItem> getCurrencyDetails() {
        return this.currencyDetails;
    }

    public final Double getLifeTimeMWR() {
        return this.lifeTimeMWR;
    }

    public final Double getLifeTimeMoneyPnl() {
        return this.lifeTimeMoneyPnl;
    }

    public final Double getMoneyValueNetAssetValue() {
        return this.moneyValueNetAssetValue;
    }

    public final Boolean getOwned() {
        return this.owned;
    }

    public final Double getPercentExposureLong() {
        return this.percentExposureLong;
    }

    public final Double getPercentExposureShort() {
        return this.percentExposureShort;
    }

    public final String getStrategy() {
        return this.strategy;
    }

    public final Long getUpdatedDate() {
        return this.updatedDate;
    }

    public final String get_accountType() {
        return this._accountType;
    }

    public final void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public final void setBlockingReasons(ArrayList<String> blockingReasons) {
        this.blockingReasons = blockingReasons;
    }

    public final void setCpId(Long cpId) {
        this.cpId = cpId;
    }

    public final void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public final void setLifeTimeMWR(Double lifeTimeMWR) {
        this.lifeTimeMWR = lifeTimeMWR;
    }

    public final void setLifeTimeMoneyPnl(Double lifeTimeMoneyPnl) {
        this.lifeTimeMoneyPnl = lifeTimeMoneyPnl;
    }

    public final void setMoneyValueNetAssetValue(Double moneyValueNetAssetValue) {
        this.moneyValueNetAssetValue = moneyValueNetAssetValue;
    }

    public final void setOwned(Boolean owned) {
        this.owned = owned;
    }

    public final void setPercentExposureLong(Double percentExposureLong) {
        this.percentExposureLong = percentExposureLong;
    }

    public final void setPercentExposureShort(Double percentExposureShort) {
        this.percentExposureShort = percentExposureShort;
    }

    public final void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public final void setUpdatedDate(Long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public final void set_accountType(String accountType) {
        // Changing the raw type also changes what getAccountType returns.
        this._accountType = accountType;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Boxed values go through writeValue so that null survives the round trip. The order here
        // must stay in step with the parcel constructor, or fields would be read into the wrong
        // slots.
        parcel.writeValue(this.cpId);
        parcel.writeValue(this.owned);
        // Strings use writeString, which pairs with readString on the reading side.
        parcel.writeString(this._accountType);
        parcel.writeValue(this.blocked);
        parcel.writeValue(this.updatedDate);
        parcel.writeValue(this.moneyValueNetAssetValue);
        parcel.writeValue(this.lifeTimeMoneyPnl);
        parcel.writeValue(this.percentExposureLong);
        parcel.writeValue(this.percentExposureShort);
        parcel.writeValue(this.lifeTimeMWR);
        // flags are forwarded so that Currency writes itself with the same context.
        parcel.writeParcelable(this.currency, flags);
        parcel.writeString(this.strategy);
    }
}
