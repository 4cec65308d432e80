/*
 * Gson-mapped immutable value for a single fund quote. It carries most of the PifAuthData fields
 * plus a kind string, but no priceChange or detailsForm. Every field is a nullable reference set
 * only by the constructor. equals, hashCode and toString cover all fourteen fields in
 * constructor-parameter order. The two classes share no supertype and their field sets differ, so
 * converting between this class and PifAuthData has to be done field by field.
 */
package ru.ralvoza.finance.network.model.quotes.auth.pif;

import ru.ralvoza.finance.network.model.quotes.auth.base.Money;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * No field has a setter, so each instance is fixed at construction.
 */
public final class PifAuthDetailsData {

    @SerializedName("assetId")
    private final Long assetId;
    @SerializedName("assetType")
    private final String assetType;
    @SerializedName("currency")
    private final Money currency;
    @SerializedName("favorite")
    private final Boolean favorite;
    @SerializedName("fundCode")
    private final String fundCode;
    @SerializedName("iconUrl")
    private final String iconUrl;
    @SerializedName("isin")
    private final String isin;
    @SerializedName("issuer")
    private final String issuer;
    @SerializedName("nav")
    private final Long nav;
    @SerializedName("price")
    private final Double price;
    @SerializedName("priceMeasure")
    private final String priceMeasure;
    @SerializedName("ticker")
    private final String ticker;
    @SerializedName("updateDate")
    private final Long updateDate;
    /**
     * kind takes part in equality and hashing, so two quotes that differ only in kind are unequal.
     */
    @SerializedName("kind")
    private final String kind;

    /**
     * Eight parameters are String: isin, assetType, issuer, iconUrl, priceMeasure, ticker,
     * fundCode and kind. Passing two of them in the wrong order still compiles and shows up only
     * in the data. assetId sits third here, while in PifAuthData it is next to last.
     */
    public PifAuthDetailsData(String isin, String assetType, Long assetId, String issuer, Long updateDate, Boolean favorite, Money currency, String iconUrl, Double price, String priceMeasure, String ticker, String fundCode, Long nav, String kind) {
        this.isin = isin;
        this.assetType = assetType;
        this.assetId = assetId;
        this.issuer = issuer;
        this.updateDate = updateDate;
        this.favorite = favorite;
        this.currency = currency;
        this.iconUrl = iconUrl;
        this.price = price;
        this.priceMeasure = priceMeasure;
        this.ticker = ticker;
        this.fundCode = fundCode;
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PifAuthDetailsData)) {
            return false;
        }
        PifAuthDetailsData pifAuthDetailsData = (PifAuthDetailsData) other;
        // Null-safe field-by-field comparison in constructor order. price uses Double.equals, so
        // NaN equals NaN and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(this.isin, pifAuthDetailsData.isin) || !Intrinsics.areEqual(this.assetType, pifAuthDetailsData.assetType) || !Intrinsics.areEqual(this.assetId, pifAuthDetailsData.assetId) || !Intrinsics.areEqual(this.issuer, pifAuthDetailsData.issuer) || !Intrinsics.areEqual(this.updateDate, pifAuthDetailsData.updateDate) || !Intrinsics.areEqual(this.favorite, pifAuthDetailsData.favorite) || !Intrinsics.areEqual(this.currency, pifAuthDetailsData.currency) || !Intrinsics.areEqual(this.iconUrl, pifAuthDetailsData.iconUrl) || !Intrinsics.areEqual(this.price, pifAuthDetailsData.price) || !Intrinsics.areEqual(this.priceMeasure, pifAuthDetailsData.priceMeasure) || !Intrinsics.areEqual(this.ticker, pifAuthDetailsData.ticker) || !Intrinsics.areEqual(this.fundCode, pifAuthDetailsData.fundCode) || !Intrinsics.areEqual(this.nav, pifAuthDetailsData.nav) || !Intrinsics.areEqual(this.kind, pifAuthDetailsData.kind)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String isin = this.isin;
        // i receives kind's hash and stays 0 when kind is null.
        int i = 0;
        // Uses the same 31-multiplier fold as PifAuthData, but over fourteen fields, so isin is
        // multiplied thirteen times. With only isin set, the result is isin.hashCode() * 31^13 in
        // wrapping int arithmetic.
        int isinHash = (isin == null ? 0 : isin.hashCode()) * 31;
        String assetType = this.assetType;
        int assetTypeHash = (isinHash + (assetType == null ? 0 : assetType.hashCode())) * 31;
        Long assetId = this.assetId;
        // Long.hashCode XORs the upper and lower 32 bits, so for example an assetId of 5L
        // contributes 5.
        int assetIdHash = (assetTypeHash + (assetId == null ? 0 : assetId.hashCode())) * 31;
        String issuer = this.issuer;
        int issuerHash = (assetIdHash + (issuer == null ? 0 : issuer.hashCode())) * 31;
        Long updateDate = this.updateDate;
        int updateDateHash = (issuerHash + (updateDate == null ? 0 : updateDate.hashCode())) * 31;
        Boolean favorite = this.favorite;
        int favoriteHash = (updateDateHash + (favorite == null ? 0 : favorite.hashCode())) * 31;
        Money currency = this.currency;
        int currencyHash = (favoriteHash + (currency == null ? 0 : currency.hashCode())) * 31;
        String iconUrl = this.iconUrl;
        int iconUrlHash = (currencyHash + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        Double price = this.price;
        int priceHash = (iconUrlHash + (price == null ? 0 : price.hashCode())) * 31;
        String priceMeasure = this.priceMeasure;
        int priceMeasureHash = (priceHash + (priceMeasure == null ? 0 : priceMeasure.hashCode())) * 31;
        String ticker = this.ticker;
        int tickerHash = (priceMeasureHash + (ticker == null ? 0 : ticker.hashCode())) * 31;
        String fundCode = this.fundCode;
        int fundCodeHash = (tickerHash + (fundCode == null ? 0 : fundCode.hashCode())) * 31;
        Long nav = this.nav;
        int navHash = (fundCodeHash + (nav == null ? 0 : nav.hashCode())) * 31;
        String kind = this.kind;
        if (kind != null) {
            i = kind.hashCode();
        }
        // kind is added last without a multiply, so a quote whose only non-null field is kind
        // hashes to exactly kind.hashCode().
        return navHash + i;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and currency prints through Money's own toString.
        return "PifAuthDetailsData(isin=" + this.isin + ", assetType=" + this.assetType + ", assetId=" + this.assetId + ", issuer=" + this.issuer + ", updateDate=" + this.updateDate + ", favorite=" + this.favorite + ", currency=" + this.currency + ", iconUrl=" + this.iconUrl + ", price=" + this.price + ", priceMeasure=" + this.priceMeasure + ", ticker=" + this.ticker + ", fundCode=" + this.fundCode + ", nav=" + this.nav + ", kind=" + this.kind + ")";
    }

    // Read by the fund details screen (PifDetailsPresenter / PifDetailsFragment).
    public final Long getAssetId() {
        // Returns the boxed value as stored; callers that unbox to long must handle null.
        return this.assetId;
    }

    public final String getAssetType() {
        return this.assetType;
    }

    public final Money getCurrency() {
        return this.currency;
    }

    public final Boolean getFavorite() {
        return this.favorite;
    }

    public final String getFundCode() {
        return this.fundCode;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getIsin() {
        return this.isin;
    }

    public final String getIssuer() {
        return this.issuer;
    }

    public final Long getNav() {
        return this.nav;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final String getPriceMeasure() {
        return this.priceMeasure;
    }

    public final String getTicker() {
        return this.ticker;
    }

    public final Long getUpdateDate() {
        return this.updateDate;
    }
}
