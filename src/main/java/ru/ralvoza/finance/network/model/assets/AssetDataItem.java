/*
 * Carries one portfolio position's descriptive strings, money figures and currencies. Gson fills
 * it from JSON through the SerializedName keys, and Android passes it between components as a
 * Parcelable. writeToParcel writes the twenty-one fields in a fixed order, and the Parcel
 * constructor reads them back in exactly that order, so the two must always change together. Every
 * field has a getter, and all but plainPnlPercents and priceMeasure also have a setter. The main
 * constructor checks no argument, so any field may be null.
 */
package ru.ralvoza.finance.network.model.assets;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.network.model.Currency;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.AssetDataItemCreator;
import com.google.gson.annotations.SerializedName;

public final class AssetDataItem implements Parcelable {
    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final AssetDataItemCreator CREATOR = new AssetDataItemCreator();
    @SerializedName("posType")
    private String posType;
    @SerializedName("assetType")
    private String assetType;
    @SerializedName("grainedAssetType")
    private String grainedAssetType;
    @SerializedName("issuer")
    private String issuer;
    @SerializedName("shortTicker")
    private String shortTicker;
    @SerializedName("moneyValuePortfolioCurrency")
    private Double moneyValuePortfolioCurrency;
    @SerializedName("moneyValue")
    private Double moneyValue;
    @SerializedName("exposure")
    private Double exposure;
    @SerializedName("mwrAnnualPortfolioCurrency")
    private Double mwrAnnualPortfolioCurrency;
    @SerializedName("totalPnlPortfolioCurrency")
    private Double totalPnlPortfolioCurrency;
    @SerializedName("totalPnl")
    private Double totalPnl;
    @SerializedName("plainPnlPercents")
    private final Double plainPnlPercents;
    @SerializedName("isin")
    private String isin;
    @SerializedName("assetTypeTitle")
    private String assetTypeTitle;

    @SerializedName("cost")
    private Double cost;
    @SerializedName("priceMeasure")
    private final String priceMeasure;
    @SerializedName("costMeasure")
    private String costMeasure;

    @SerializedName("portfolioCurrency")
    private Currency portfolioCurrency;
    @SerializedName("groupTitle")
    private String groupTitle;
    @SerializedName("assetCurrency")
    private Currency assetCurrency;
    @SerializedName("totalPnlCurrency")
    private Currency totalPnlCurrency;

    public AssetDataItem(Parcel parcel) {
        // Reads in the order writeToParcel writes: five strings, seven Doubles, isin and
        // assetTypeTitle, cost, priceMeasure and costMeasure, then portfolioCurrency, groupTitle,
        // assetCurrency and totalPnlCurrency. Java evaluates arguments left to right, so
        // checkParcel runs first and a null parcel fails before any read. Moving or dropping one
        // read shifts every later field onto the wrong value.
        this(checkParcel(parcel).readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), readDouble(parcel), readDouble(parcel), readDouble(parcel), readDouble(parcel), readDouble(parcel), readDouble(parcel), readDouble(parcel), parcel.readString(), parcel.readString(), readDouble(parcel), parcel.readString(), parcel.readString(), (Currency) parcel.readParcelable(Currency.class.getClassLoader()), parcel.readString(), (Currency) parcel.readParcelable(Currency.class.getClassLoader()), (Currency) parcel.readParcelable(Currency.class.getClassLoader()));
    }

    // Static helpers, since nothing may run before this(...) in a constructor.
    private static Parcel checkParcel(Parcel parcel) {
        // Fails with an exception naming parcel when it is null; otherwise it returns the same
        // instance so the first read can be chained onto it.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return parcel;
    }

    /**
     * Reads one value stored by writeValue. A stored null, or anything that is not a Double, comes
     * back as null, so the boxed fields keep null across the round trip.
     */
    private static Double readDouble(Parcel parcel) {
        java.lang.Class<Double> c = double.class;
        // double.class is a primitive class, so getClassLoader() yields null here and readValue
        // gets no custom loader.
        Object readValue = parcel.readValue(c.getClassLoader());
        return readValue instanceof Double ? (Double) readValue : null;
    }

    /**
     * Stores every argument as given, with no null checks; the Parcel constructor and the mask
     * constructor both end here.
     */
    public AssetDataItem(String posType, String assetType, String grainedAssetType, String issuer, String shortTicker, Double moneyValuePortfolioCurrency, Double moneyValue, Double exposure, Double mwrAnnualPortfolioCurrency, Double totalPnlPortfolioCurrency, Double totalPnl, Double plainPnlPercents, String isin, String assetTypeTitle, Double cost, String priceMeasure, String costMeasure, Currency portfolioCurrency, String groupTitle, Currency assetCurrency, Currency totalPnlCurrency) {
        this.posType = posType;
        this.assetType = assetType;
        this.grainedAssetType = grainedAssetType;
        this.issuer = issuer;
        this.shortTicker = shortTicker;
        this.moneyValuePortfolioCurrency = moneyValuePortfolioCurrency;
        this.moneyValue = moneyValue;
        this.exposure = exposure;
        this.mwrAnnualPortfolioCurrency = mwrAnnualPortfolioCurrency;
        this.totalPnlPortfolioCurrency = totalPnlPortfolioCurrency;
        this.totalPnl = totalPnl;
        this.plainPnlPercents = plainPnlPercents;
        this.isin = isin;
        this.assetTypeTitle = assetTypeTitle;
        this.cost = cost;
        this.priceMeasure = priceMeasure;
        this.costMeasure = costMeasure;
        this.portfolioCurrency = portfolioCurrency;
        this.groupTitle = groupTitle;
        this.assetCurrency = assetCurrency;
        this.totalPnlCurrency = totalPnlCurrency;
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public AssetDataItem(String posType, String assetType, String grainedAssetType, String issuer, String shortTicker, Double moneyValuePortfolioCurrency, Double moneyValue, Double exposure, Double mwrAnnualPortfolioCurrency, Double totalPnlPortfolioCurrency, Double totalPnl, Double plainPnlPercents, String isin, String assetTypeTitle, Double cost, String priceMeasure, String costMeasure, Currency portfolioCurrency, String groupTitle, Currency assetCurrency, Currency totalPnlCurrency, int defaults, DefaultConstructorMarker marker) {
        // Bit n of defaults matches argument n counted from zero, but only some arguments have a
        // default. posType through shortTicker (bits 0–4), assetTypeTitle (8192, bit 13) and
        // groupTitle (262144, bit 18) become empty strings. The three Currency arguments (bits 17,
        // 19, 20) become null. The Doubles, isin, priceMeasure and costMeasure pass through
        // whatever the mask is. For example, defaults = 8192 | 16 empties only shortTicker and
        // assetTypeTitle.
        this((defaults & 1) != 0 ? "" : posType, (defaults & 2) != 0 ? "" : assetType, (defaults & 4) != 0 ? "" : grainedAssetType, (defaults & 8) != 0 ? "" : issuer, (defaults & 16) != 0 ? "" : shortTicker, moneyValuePortfolioCurrency, moneyValue, exposure, mwrAnnualPortfolioCurrency, totalPnlPortfolioCurrency, totalPnl, plainPnlPercents, isin, (defaults & 8192) != 0 ? "" : assetTypeTitle, cost, priceMeasure, costMeasure, (131072 & defaults) != 0 ? null : portfolioCurrency, (defaults & 262144) != 0 ? "" : groupTitle, (defaults & 524288) != 0 ? null : assetCurrency, (defaults & 1048576) != 0 ? null : totalPnlCurrency);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields holds a file descriptor.
        return 0;
    }

    /**
     * Getters return the stored reference, which may be null; none of them substitutes a default.
     */
    public final Currency getAssetCurrency() {
        return this.assetCurrency;
    }

    public final String getAssetType() {
        return this.assetType;
    }

    public final String getAssetTypeTitle() {
        return this.assetTypeTitle;
    }

    public final Double getCost() {
        return this.cost;
    }

    public final String getCostMeasure() {
        return this.costMeasure;
    }

    public final Double getExposure() {
        return this.exposure;
    }

    public final String getGrainedAssetType() {
        return this.grainedAssetType;
    }

    public final String getGroupTitle() {
        return this.groupTitle;
    }

    public final String getIsin() {
        return this.isin;
    }

    public final String getIssuer() {
        return this.issuer;
    }

    public final Double getMoneyValue() {
        return this.moneyValue;
    }

    public final Double getMoneyValuePortfolioCurrency() {
        return this.moneyValuePortfolioCurrency;
    }

    public final Double getMwrAnnualPortfolioCurrency() {
        return this.mwrAnnualPortfolioCurrency;
    }

    /**
     * plainPnlPercents and priceMeasure are final and have no setters, so they keep the values
     * given at construction.
     */
    public final Double getPlainPnlPercents() {
        return this.plainPnlPercents;
    }

    public final Currency getPortfolioCurrency() {
        return this.portfolioCurrency;
    }

    public final String getPosType() {
        return this.posType;
    }

    public final String getPriceMeasure() {
        return this.priceMeasure;
    }

    public final String getShortTicker() {
        return this.shortTicker;
    }

    public final Double getTotalPnl() {
        return this.totalPnl;
    }

    public final Currency getTotalPnlCurrency() {
        return this.totalPnlCurrency;
    }

    public final Double getTotalPnlPortfolioCurrency() {
        return this.totalPnlPortfolioCurrency;
    }

    /**
     * Setters replace a field without checks, so a null is accepted and is later written to the
     * Parcel as null.
     */
    public final void setAssetCurrency(Currency assetCurrency) {
        this.assetCurrency = assetCurrency;
    }

    public final void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public final void setAssetTypeTitle(String assetTypeTitle) {
        this.assetTypeTitle = assetTypeTitle;
    }

    public final void setCost(Double cost) {
        this.cost = cost;
    }

    public final void setCostMeasure(String costMeasure) {
        this.costMeasure = costMeasure;
    }

    public final void setExposure(Double exposure) {
        this.exposure = exposure;
    }

    public final void setGrainedAssetType(String grainedAssetType) {
        this.grainedAssetType = grainedAssetType;
    }

    public final void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public final void setIsin(String isin) {
        this.isin = isin;
    }

    public final void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public final void setMoneyValue(Double moneyValue) {
        this.moneyValue = moneyValue;
    }

    public final void setMoneyValuePortfolioCurrency(Double moneyValuePortfolioCurrency) {
        this.moneyValuePortfolioCurrency = moneyValuePortfolioCurrency;
    }

    public final void setMwrAnnualPortfolioCurrency(Double mwrAnnualPortfolioCurrency) {
        this.mwrAnnualPortfolioCurrency = mwrAnnualPortfolioCurrency;
    }

    public final void setPortfolioCurrency(Currency portfolioCurrency) {
        this.portfolioCurrency = portfolioCurrency;
    }

    public final void setPosType(String posType) {
        this.posType = posType;
    }

    public final void setShortTicker(String shortTicker) {
        this.shortTicker = shortTicker;
    }

    public final void setTotalPnl(Double totalPnl) {
        this.totalPnl = totalPnl;
    }

    public final void setTotalPnlCurrency(Currency totalPnlCurrency) {
        this.totalPnlCurrency = totalPnlCurrency;
    }

    public final void setTotalPnlPortfolioCurrency(Double totalPnlPortfolioCurrency) {
        this.totalPnlPortfolioCurrency = totalPnlPortfolioCurrency;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel fails here, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order of the writes below is the wire layout the Parcel constructor depends on; a
        // new field needs its write and its read at the same position.
        parcel.writeString(this.posType);
        parcel.writeString(this.assetType);
        parcel.writeString(this.grainedAssetType);
        parcel.writeString(this.issuer);
        parcel.writeString(this.shortTicker);
        // writeValue tags each boxed Double, null included, so readDouble can tell a stored null
        // from a number.
        parcel.writeValue(this.moneyValuePortfolioCurrency);
        parcel.writeValue(this.moneyValue);
        parcel.writeValue(this.exposure);
        parcel.writeValue(this.mwrAnnualPortfolioCurrency);
        parcel.writeValue(this.totalPnlPortfolioCurrency);
        parcel.writeValue(this.totalPnl);
        parcel.writeValue(this.plainPnlPercents);
        parcel.writeString(this.isin);
        parcel.writeString(this.assetTypeTitle);
        parcel.writeValue(this.cost);
        parcel.writeString(this.priceMeasure);
        parcel.writeString(this.costMeasure);
        // flags is passed unchanged to each nested Currency write.
        parcel.writeParcelable(this.portfolioCurrency, flags);
        parcel.writeString(this.groupTitle);
        parcel.writeParcelable(this.assetCurrency, flags);
        parcel.writeParcelable(this.totalPnlCurrency, flags);
    }
}
