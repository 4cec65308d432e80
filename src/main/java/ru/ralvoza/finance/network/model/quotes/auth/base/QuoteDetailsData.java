/*
 * Holds one quote's details as an immutable value read from JSON through Gson, where each field's
 * SerializedName key ties it to a JSON property and Gson fills the fields by reflection. Every
 * field is a boxed or reference type, so a key missing from the JSON leaves that field null rather
 * than zero or false. The constructor only stores references, and equals, hashCode and toString
 * all walk the same 29 fields in declaration order, null-aware, so two instances built from the
 * same data compare and hash alike.
 */
package ru.ralvoza.finance.network.model.quotes.auth.base;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Declared final, so the instanceof check in equals cannot meet a subclass with different equality
 * rules.
 */
public final class QuoteDetailsData {
    /**
     * The string in each SerializedName is the JSON key; renaming the Java field keeps the
     * mapping, while changing the string silently leaves the field null on read.
     */
    @SerializedName("isin")
    private final String isin;
    @SerializedName("assetType")
    private final String assetType;
    @SerializedName("assetId")
    private final Integer assetId;
    @SerializedName("issuer")
    private final String issuer;
    @SerializedName("updateDate")
    private final Long updateDate;
    @SerializedName("favorite")
    private final Boolean favorite;
    /**
     * Typed as Money, so this key maps to a nested JSON object rather than a code string.
     */
    @SerializedName("currency")
    private final Money currency;
    @SerializedName("iconUrl")
    private final String iconUrl;
    @SerializedName("priceMeasure")
    private final String priceMeasure;
    @SerializedName("ticker")
    private final String ticker;
    @SerializedName("intAcc")
    private final Float intAcc;
    @SerializedName("yield")
    private final Float yield;
    @SerializedName("maturityDays")
    private final Float maturityDays;
    @SerializedName("shortTicker")
    private final String shortTicker;
    /**
     * This is the only Double here; the other decimal prices are Float, so price keeps more
     * precision than openPrice, maxPrice or minPrice.
     */
    @SerializedName("price")
    private final Double price;
    @SerializedName("openPrice")
    private final Float openPrice;
    @SerializedName("maxPrice")
    private final Float maxPrice;
    @SerializedName("minPrice")
    private final Float minPrice;
    @SerializedName("value")
    private final Long value;
    @SerializedName("closePrice")
    private final Float closePrice;
    @SerializedName("priceChange")
    private final Float priceChange;
    @SerializedName("couponBarrier")
    private final Float couponBarrier;
    @SerializedName("coupon")
    private final Float coupon;
    @SerializedName("tenor")
    private final String tenor;
    /**
     * The three note-related fields map nested JSON objects and arrays; they stay null for a quote
     * whose JSON lacks those keys.
     */
    @SerializedName("couponPeriod")
    private final NoteCouponPeriodData couponPeriod;
    /**
     * Equality and hashing of these lists go element by element in order, relying on each element
     * type's own equals and hashCode.
     */
    @SerializedName("observations")
    private final List<NoteObservationData> observations;
    @SerializedName("equities")
    private final List<NoteEquitiesData> equities;
    @SerializedName("fundCode")
    private final String fundCode;
    @SerializedName("nav")
    private final Long nav;

    /**
     * Assigns every argument as given with no null checks and no copying, so a list passed in
     * stays shared: changing it later changes this object's equals and hashCode results.
     */
    public QuoteDetailsData(String isin, String assetType, Integer assetId, String issuer, Long updateDate, Boolean favorite, Money currency, String iconUrl, String priceMeasure, String ticker, Float intAcc, Float yield, Float maturityDays, String shortTicker, Double price, Float openPrice, Float maxPrice, Float minPrice, Long value, Float closePrice, Float priceChange, Float couponBarrier, Float coupon, String tenor, NoteCouponPeriodData couponPeriod, List<NoteObservationData> observations, List<NoteEquitiesData> equities, String fundCode, Long nav) {
        this.isin = isin;
        this.assetType = assetType;
        this.assetId = assetId;
        this.issuer = issuer;
        this.updateDate = updateDate;
        this.favorite = favorite;
        this.currency = currency;
        this.iconUrl = iconUrl;
        this.priceMeasure = priceMeasure;
        this.ticker = ticker;
        this.intAcc = intAcc;
        this.yield = yield;
        this.maturityDays = maturityDays;
        this.shortTicker = shortTicker;
        this.price = price;
        this.openPrice = openPrice;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.value = value;
        this.closePrice = closePrice;
        this.priceChange = priceChange;
        this.couponBarrier = couponBarrier;
        this.coupon = coupon;
        this.tenor = tenor;
        this.couponPeriod = couponPeriod;
        this.observations = observations;
        this.equities = equities;
        this.fundCode = fundCode;
        this.nav = nav;
    }

    /**
     * Two instances are equal only when all 29 fields match, each compared with
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals on the first
     * value.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The pattern variable data binds the cast object only when the check passes; null and
        // other types return false here.
        if (!(o instanceof QuoteDetailsData data)) {
            return false;
        }
        // Checks run in declaration order and stop at the first mismatch, so cheap string fields
        // are compared before the nested lists.
        if (!Intrinsics.areEqual(isin, data.isin)) {
            return false;
        }
        if (!Intrinsics.areEqual(assetType, data.assetType)) {
            return false;
        }
        if (!Intrinsics.areEqual(assetId, data.assetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(issuer, data.issuer)) {
            return false;
        }
        if (!Intrinsics.areEqual(updateDate, data.updateDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(favorite, data.favorite)) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, data.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, data.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(priceMeasure, data.priceMeasure)) {
            return false;
        }
        if (!Intrinsics.areEqual(ticker, data.ticker)) {
            return false;
        }
        // Float and Double equals compare bit patterns, so NaN matches NaN while 0.0 and -0.0
        // count as different values.
        if (!Intrinsics.areEqual(intAcc, data.intAcc)) {
            return false;
        }
        if (!Intrinsics.areEqual(yield, data.yield)) {
            return false;
        }
        if (!Intrinsics.areEqual(maturityDays, data.maturityDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(shortTicker, data.shortTicker)) {
            return false;
        }
        if (!Intrinsics.areEqual(price, data.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(openPrice, data.openPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxPrice, data.maxPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(minPrice, data.minPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, data.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(closePrice, data.closePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(priceChange, data.priceChange)) {
            return false;
        }
        if (!Intrinsics.areEqual(couponBarrier, data.couponBarrier)) {
            return false;
        }
        if (!Intrinsics.areEqual(coupon, data.coupon)) {
            return false;
        }
        if (!Intrinsics.areEqual(tenor, data.tenor)) {
            return false;
        }
        if (!Intrinsics.areEqual(couponPeriod, data.couponPeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(observations, data.observations)) {
            return false;
        }
        if (!Intrinsics.areEqual(equities, data.equities)) {
            return false;
        }
        if (!Intrinsics.areEqual(fundCode, data.fundCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(nav, data.nav)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same fields as equals with the multiplier 31, mapping null to 0, so equal
     * objects always hash alike.
     */
    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31, with int overflow wrapping. Example:
        // if only isin is set, with hash h, the 27 following multiplications give h times 31 to
        // the 28th; if every field is null the result is 0.
        int result = (isin == null ? 0 : isin.hashCode()) * 31;
        result = (result + (assetType == null ? 0 : assetType.hashCode())) * 31;
        result = (result + (assetId == null ? 0 : assetId.hashCode())) * 31;
        result = (result + (issuer == null ? 0 : issuer.hashCode())) * 31;
        result = (result + (updateDate == null ? 0 : updateDate.hashCode())) * 31;
        result = (result + (favorite == null ? 0 : favorite.hashCode())) * 31;
        result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
        result = (result + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        result = (result + (priceMeasure == null ? 0 : priceMeasure.hashCode())) * 31;
        result = (result + (ticker == null ? 0 : ticker.hashCode())) * 31;
        result = (result + (intAcc == null ? 0 : intAcc.hashCode())) * 31;
        result = (result + (yield == null ? 0 : yield.hashCode())) * 31;
        result = (result + (maturityDays == null ? 0 : maturityDays.hashCode())) * 31;
        result = (result + (shortTicker == null ? 0 : shortTicker.hashCode())) * 31;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        result = (result + (openPrice == null ? 0 : openPrice.hashCode())) * 31;
        result = (result + (maxPrice == null ? 0 : maxPrice.hashCode())) * 31;
        result = (result + (minPrice == null ? 0 : minPrice.hashCode())) * 31;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        result = (result + (closePrice == null ? 0 : closePrice.hashCode())) * 31;
        result = (result + (priceChange == null ? 0 : priceChange.hashCode())) * 31;
        result = (result + (couponBarrier == null ? 0 : couponBarrier.hashCode())) * 31;
        result = (result + (coupon == null ? 0 : coupon.hashCode())) * 31;
        result = (result + (tenor == null ? 0 : tenor.hashCode())) * 31;
        result = (result + (couponPeriod == null ? 0 : couponPeriod.hashCode())) * 31;
        result = (result + (observations == null ? 0 : observations.hashCode())) * 31;
        result = (result + (equities == null ? 0 : equities.hashCode())) * 31;
        result = (result + (fundCode == null ? 0 : fundCode.hashCode())) * 31;
        // The last field is added without a final multiplication, so with only nav set to 5L the
        // hash is Long.hashCode(5), which is 5.
        return result + (nav == null ? 0 : nav.hashCode());
    }

    /**
     * Prints fields in declaration order as name=value pairs; null fields print as null and nested
     * objects use their own toString.
     */
    @Override
    public final String toString() {
        // Fields are read into locals before the concatenation, except fundCode and nav, which are
        // read straight from this in the return expression; the output is the same either way.
        String isin = this.isin;
        String assetType = this.assetType;
        Integer assetId = this.assetId;
        String issuer = this.issuer;
        Long updateDate = this.updateDate;
        Boolean favorite = this.favorite;
        Money currency = this.currency;
        String iconUrl = this.iconUrl;
        String priceMeasure = this.priceMeasure;
        String ticker = this.ticker;
        Float intAcc = this.intAcc;
        Float yield = this.yield;
        Float maturityDays = this.maturityDays;
        String shortTicker = this.shortTicker;
        Double price = this.price;
        Float openPrice = this.openPrice;
        Float maxPrice = this.maxPrice;
        Float minPrice = this.minPrice;
        Long value = this.value;
        Float closePrice = this.closePrice;
        Float priceChange = this.priceChange;
        Float couponBarrier = this.couponBarrier;
        Float coupon = this.coupon;
        String tenor = this.tenor;
        NoteCouponPeriodData couponPeriod = this.couponPeriod;
        List<NoteObservationData> observations = this.observations;
        List<NoteEquitiesData> equities = this.equities;
        return "QuoteDetailsData(isin=" + isin + ", assetType=" + assetType + ", assetId=" + assetId + ", issuer=" + issuer + ", updateDate=" + updateDate + ", favorite=" + favorite + ", currency=" + currency + ", iconUrl=" + iconUrl + ", priceMeasure=" + priceMeasure + ", ticker=" + ticker + ", intAcc=" + intAcc + ", yield=" + yield + ", maturityDays=" + maturityDays + ", shortTicker=" + shortTicker + ", price=" + price + ", openPrice=" + openPrice + ", maxPrice=" + maxPrice + ", minPrice=" + minPrice + ", value=" + value + ", closePrice=" + closePrice + ", priceChange=" + priceChange + ", couponBarrier=" + couponBarrier + ", coupon=" + coupon + ", tenor=" + tenor + ", couponPeriod=" + couponPeriod + ", observations=" + observations + ", equities=" + equities + ", fundCode=" + this.fundCode + ", nav=" + this.nav + ")";
    }
}
