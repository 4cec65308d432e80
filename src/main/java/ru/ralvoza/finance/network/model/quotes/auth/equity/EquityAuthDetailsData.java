/*
 * Holds the detailed quote for one equity as an immutable value parsed from JSON through Gson
 * @SerializedName keys. It carries the same quote fields as EquityAuthData, plus assetId and
 * without detailsForm. The constructor, equals, hashCode and toString each walk all eighteen
 * fields in declaration order, so a field change must be made in all of them, plus a getter. Any
 * field may be null, and nothing here checks for that.
 */
package ru.ralvoza.finance.network.model.quotes.auth.equity;

import ru.ralvoza.finance.network.model.quotes.auth.base.Money;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * The class is final and its fields are final with no setters, so a field is never reassigned once
 * the object exists.
 */
public final class EquityAuthDetailsData {

    @SerializedName("isin")
    private final String isin;
    @SerializedName("assetType")
    private final String assetType;
    /**
     * The assetId field is a boxed Long: compare ids with equals rather than ==, because == on two
     * Long objects tests identity and only small cached values happen to match.
     */
    @SerializedName("assetId")
    private final Long assetId;
    @SerializedName("issuer")
    private final String issuer;
    @SerializedName("updateDate")
    private final Long updateDate;
    @SerializedName("favorite")
    private final Boolean favorite;
    @SerializedName("currency")
    private final Money currency;
    @SerializedName("iconUrl")
    private final String iconUrl;
    @SerializedName("priceMeasure")
    private final String priceMeasure;
    @SerializedName("ticker")
    private final String ticker;
    @SerializedName("shortTicker")
    private final String shortTicker;
    @SerializedName("price")
    private final Double price;
    @SerializedName("openPrice")
    private final Double openPrice;
    @SerializedName("maxPrice")
    private final Double maxPrice;
    @SerializedName("minPrice")
    private final Double minPrice;
    @SerializedName("value")
    private final Long value;
    @SerializedName("closePrice")
    private final Double closePrice;
    @SerializedName("priceChange")
    private final Double priceChange;

    /**
     * The assetId parameter sits third, between assetType and issuer. Because most neighbouring
     * parameters are Strings or Doubles, a misplaced positional argument still compiles and lands
     * in the wrong field.
     */
    public EquityAuthDetailsData(String isin, String assetType, Long assetId, String issuer, Long updateDate, Boolean favorite, Money currency, String iconUrl, String priceMeasure, String ticker, String shortTicker, Double price, Double openPrice, Double maxPrice, Double minPrice, Long value, Double closePrice, Double priceChange) {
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
        this.shortTicker = shortTicker;
        this.price = price;
        this.openPrice = openPrice;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.value = value;
        this.closePrice = closePrice;
        this.priceChange = priceChange;
    }

    /**
     * Fields are compared in declaration order and the method stops at the first mismatch.
     * Intrinsics.areEqual makes null match only null, and the Double fields use Double.equals, so
     * NaN equals NaN while 0.0 and -0.0 differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EquityAuthDetailsData)) {
            return false;
        }
        EquityAuthDetailsData equityAuthDetailsData = (EquityAuthDetailsData) obj;
        // The isin field is checked first; the check order does not change the result, only how
        // early a mismatch exits.
        if (!Intrinsics.areEqual(this.isin, equityAuthDetailsData.isin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetType, equityAuthDetailsData.assetType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetId, equityAuthDetailsData.assetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuer, equityAuthDetailsData.issuer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateDate, equityAuthDetailsData.updateDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favorite, equityAuthDetailsData.favorite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, equityAuthDetailsData.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, equityAuthDetailsData.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceMeasure, equityAuthDetailsData.priceMeasure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticker, equityAuthDetailsData.ticker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortTicker, equityAuthDetailsData.shortTicker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, equityAuthDetailsData.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openPrice, equityAuthDetailsData.openPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxPrice, equityAuthDetailsData.maxPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minPrice, equityAuthDetailsData.minPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, equityAuthDetailsData.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closePrice, equityAuthDetailsData.closePrice)) {
            return false;
        }
        // The last field's comparison is returned directly, so true means all eighteen fields
        // matched.
        return Intrinsics.areEqual(this.priceChange, equityAuthDetailsData.priceChange);
    }

    /**
     * The hash uses the same 31-multiplier fold as equals' field order, with a null field
     * contributing 0 and int overflow wrapping silently. For example, if only priceChange is set,
     * the result is its own hash. If only assetId is set, to 7, prefixHash is (0*31 + 0)*31 + 7 =
     * 7, and the expression below multiplies it by 31 fifteen more times, modulo 2^32.
     */
    @Override
    public final int hashCode() {
        String isin = this.isin;
        // The first *31 is applied here already, so the next line adds assetType's hash before
        // multiplying again.
        int isinHash = (isin == null ? 0 : isin.hashCode()) * 31;
        String assetType = this.assetType;
        // The prefixHash value is (isinHash*31 + assetTypeHash)*31 + assetIdHash, the same fold as
        // the rest, just split out.
        int prefixHash = ((isinHash + (assetType == null ? 0 : assetType.hashCode())) * 31) + (this.assetId == null ? 0 : this.assetId.hashCode());
        String issuer = this.issuer;

        // The expression continues the fold from issuer through priceChange in declaration order;
        // each field added here must also be compared in equals to keep equal objects hashing
        // equal.
        return ((((((((((((((prefixHash * 31
                + (issuer == null ? 0 : issuer.hashCode())) * 31
                + (this.updateDate == null ? 0 : this.updateDate.hashCode())) * 31
                + (this.favorite == null ? 0 : this.favorite.hashCode())) * 31
                + (this.currency == null ? 0 : this.currency.hashCode())) * 31
                + (this.iconUrl == null ? 0 : this.iconUrl.hashCode())) * 31
                + (this.priceMeasure == null ? 0 : this.priceMeasure.hashCode())) * 31
                + (this.ticker == null ? 0 : this.ticker.hashCode())) * 31
                + (this.shortTicker == null ? 0 : this.shortTicker.hashCode())) * 31
                + (this.price == null ? 0 : this.price.hashCode())) * 31
                + (this.openPrice == null ? 0 : this.openPrice.hashCode())) * 31
                + (this.maxPrice == null ? 0 : this.maxPrice.hashCode())) * 31
                + (this.minPrice == null ? 0 : this.minPrice.hashCode())) * 31
                + (this.value == null ? 0 : this.value.hashCode())) * 31
                + (this.closePrice == null ? 0 : this.closePrice.hashCode())) * 31
                + (this.priceChange == null ? 0 : this.priceChange.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as "null" and renders currency through Money's
        // own toString.
        return "EquityAuthDetailsData(isin=" + this.isin + ", assetType=" + this.assetType + ", assetId=" + this.assetId + ", issuer=" + this.issuer + ", updateDate=" + this.updateDate + ", favorite=" + this.favorite + ", currency=" + this.currency + ", iconUrl=" + this.iconUrl + ", priceMeasure=" + this.priceMeasure + ", ticker=" + this.ticker + ", shortTicker=" + this.shortTicker + ", price=" + this.price + ", openPrice=" + this.openPrice + ", maxPrice=" + this.maxPrice + ", minPrice=" + this.minPrice + ", value=" + this.value + ", closePrice=" + this.closePrice + ", priceChange=" + this.priceChange + ")";
    }

    // Read by the asset details screen (AssetDetailsPresenter).
    public final String getIsin() {
        return this.isin;
    }

    public final String getAssetType() {
        return this.assetType;
    }

    /**
     * The getter returns a boxed Long, so unboxing it into a primitive long throws
     * NullPointerException when the id is null.
     */
    public final Long getAssetId() {
        return this.assetId;
    }

    public final String getIssuer() {
        return this.issuer;
    }

    public final Long getUpdateDate() {
        return this.updateDate;
    }

    public final Boolean getFavorite() {
        return this.favorite;
    }

    public final Money getCurrency() {
        return this.currency;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getPriceMeasure() {
        return this.priceMeasure;
    }

    public final String getTicker() {
        return this.ticker;
    }

    public final String getShortTicker() {
        return this.shortTicker;
    }

    /**
     * The price getters return boxed Double; unboxing a null value throws NullPointerException, so
     * callers must check first.
     */
    public final Double getPrice() {
        return this.price;
    }

    public final Double getOpenPrice() {
        return this.openPrice;
    }

    public final Double getMaxPrice() {
        return this.maxPrice;
    }

    public final Double getMinPrice() {
        return this.minPrice;
    }

    public final Long getValue() {
        return this.value;
    }

    public final Double getClosePrice() {
        return this.closePrice;
    }

    public final Double getPriceChange() {
        return this.priceChange;
    }
}
