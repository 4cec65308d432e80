/*
 * Holds one equity quote row as an immutable value parsed from JSON, with each field bound to its
 * JSON key by a Gson @SerializedName annotation. Every field is a reference type, so any of them
 * may be null, and the class never checks for that. The constructor, equals, hashCode and toString
 * all walk the same eighteen fields in declaration order. Two instances are equal only when every
 * field matches, so adding or removing a field means editing all four of these, plus a getter,
 * together.
 */
package ru.ralvoza.finance.network.model.quotes.auth.equity;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.network.model.quotes.auth.base.Money;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * The class is final and its fields are final with no setters, so a field is never reassigned
 * after construction; a changed quote needs a new instance.
 */
public final class EquityAuthData {

    /**
     * The annotation string, not the Java field name, is what Gson matches against the JSON, so a
     * field can be renamed safely only if its key string stays the same.
     */
    @SerializedName("isin")
    private final String isin;
    @SerializedName("assetType")
    private final String assetType;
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
    /**
     * The value field is a Long, unlike the Double price fields, so Gson fails the whole parse if
     * the JSON holds a fractional number for this key rather than rounding it.
     */
    @SerializedName("value")
    private final Long value;
    @SerializedName("closePrice")
    private final Double closePrice;
    @SerializedName("priceChange")
    private final Double priceChange;
    /**
     * The nested detailsForm is compared and hashed through DynamicAction's own equals and
     * hashCode; if that class does not override them, two forms with identical content count as
     * different here.
     */
    @SerializedName("detailsForm")
    private final DynamicAction detailsForm;

    /**
     * Each argument is stored as given, with no null check or copy. Many neighbouring parameters
     * share a type (String, Double), so swapping two positional arguments still compiles and
     * silently puts, for example, the open price into maxPrice.
     */
    public EquityAuthData(String isin, String assetType, String issuer, Long updateDate, Boolean favorite, Money currency, String iconUrl, String priceMeasure, String ticker, String shortTicker, Double price, Double openPrice, Double maxPrice, Double minPrice, Long value, Double closePrice, Double priceChange, DynamicAction detailsForm) {
        this.isin = isin;
        this.assetType = assetType;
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
        this.detailsForm = detailsForm;
    }

    /**
     * Kotlin's Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
     * first value, so a null field matches only a null field. The Double fields compare through
     * Double.equals, where NaN equals NaN but 0.0 and -0.0 differ, unlike ==. Because the class is
     * final, the instanceof test keeps the comparison symmetric, and a null argument yields false.
     */
    @Override
    public final boolean equals(Object other) {
        // This identity shortcut skips all eighteen field comparisons when an object is compared
        // with itself.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EquityAuthData)) {
            return false;
        }
        EquityAuthData equityAuthData = (EquityAuthData) other;
        if (!Intrinsics.areEqual(this.isin, equityAuthData.isin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetType, equityAuthData.assetType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuer, equityAuthData.issuer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateDate, equityAuthData.updateDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favorite, equityAuthData.favorite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, equityAuthData.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, equityAuthData.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceMeasure, equityAuthData.priceMeasure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticker, equityAuthData.ticker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortTicker, equityAuthData.shortTicker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, equityAuthData.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openPrice, equityAuthData.openPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxPrice, equityAuthData.maxPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minPrice, equityAuthData.minPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, equityAuthData.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closePrice, equityAuthData.closePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceChange, equityAuthData.priceChange)) {
            return false;
        }
        // The last field's result is returned directly, so true is reached only after every
        // earlier field has matched.
        return Intrinsics.areEqual(this.detailsForm, equityAuthData.detailsForm);
    }

    /**
     * This is the usual 31-multiplier fold over the same fields and order as equals, with a null
     * field contributing 0, so equal objects always hash equal. Int overflow wraps silently. For
     * example, if only priceChange is set and hashes to h, the result is h*31, because detailsForm
     * adds 0 after the final multiply. If only detailsForm is set, the result is its own hash.
     */
    @Override
    public final int hashCode() {
        String isin = this.isin;
        // Each field is read into a local once and its null case mapped to 0 before the combining
        // expression below.
        int isinHash = isin == null ? 0 : isin.hashCode();
        String assetType = this.assetType;
        int assetTypeHash = assetType == null ? 0 : assetType.hashCode();
        String issuer = this.issuer;
        int issuerHash = issuer == null ? 0 : issuer.hashCode();
        Long updateDate = this.updateDate;
        int updateDateHash = updateDate == null ? 0 : updateDate.hashCode();
        Boolean favorite = this.favorite;
        int favoriteHash = favorite == null ? 0 : favorite.hashCode();
        Money currency = this.currency;
        int currencyHash = currency == null ? 0 : currency.hashCode();
        String iconUrl = this.iconUrl;
        int iconUrlHash = iconUrl == null ? 0 : iconUrl.hashCode();
        String priceMeasure = this.priceMeasure;
        int priceMeasureHash = priceMeasure == null ? 0 : priceMeasure.hashCode();
        String ticker = this.ticker;
        int tickerHash = ticker == null ? 0 : ticker.hashCode();
        String shortTicker = this.shortTicker;
        int shortTickerHash = shortTicker == null ? 0 : shortTicker.hashCode();
        Double price = this.price;
        int priceHash = price == null ? 0 : price.hashCode();
        Double openPrice = this.openPrice;
        int openPriceHash = openPrice == null ? 0 : openPrice.hashCode();
        Double maxPrice = this.maxPrice;
        int maxPriceHash = maxPrice == null ? 0 : maxPrice.hashCode();
        Double minPrice = this.minPrice;
        int minPriceHash = minPrice == null ? 0 : minPrice.hashCode();
        Long value = this.value;
        int valueHash = value == null ? 0 : value.hashCode();
        Double closePrice = this.closePrice;
        int closePriceHash = closePrice == null ? 0 : closePrice.hashCode();
        Double priceChange = this.priceChange;
        int priceChangeHash = priceChange == null ? 0 : priceChange.hashCode();
        DynamicAction detailsForm = this.detailsForm;
        // The order of terms must match equals; reordering changes every stored hash but keeps the
        // result consistent.
        return ((((((((((((((((isinHash * 31 + assetTypeHash) * 31 + issuerHash) * 31 + updateDateHash) * 31 + favoriteHash) * 31 + currencyHash) * 31 + iconUrlHash) * 31 + priceMeasureHash) * 31 + tickerHash) * 31 + shortTickerHash) * 31 + priceHash) * 31 + openPriceHash) * 31 + maxPriceHash) * 31 + minPriceHash) * 31 + valueHash) * 31 + closePriceHash) * 31 + priceChangeHash) * 31 + (detailsForm != null ? detailsForm.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as "null" and renders currency and detailsForm
        // through their own toString, so logging an instance writes out every field it holds.
        return "EquityAuthData(isin=" + this.isin + ", assetType=" + this.assetType + ", issuer=" + this.issuer + ", updateDate=" + this.updateDate + ", favorite=" + this.favorite + ", currency=" + this.currency + ", iconUrl=" + this.iconUrl + ", priceMeasure=" + this.priceMeasure + ", ticker=" + this.ticker + ", shortTicker=" + this.shortTicker + ", price=" + this.price + ", openPrice=" + this.openPrice + ", maxPrice=" + this.maxPrice + ", minPrice=" + this.minPrice + ", value=" + this.value + ", closePrice=" + this.closePrice + ", priceChange=" + this.priceChange + ", detailsForm=" + this.detailsForm + ")";
    }

    public final String getIsin() {
        return this.isin;
    }

    public final String getAssetType() {
        return this.assetType;
    }

    public final String getIssuer() {
        return this.issuer;
    }

    public final Long getUpdateDate() {
        return this.updateDate;
    }

    /**
     * The getter returns a boxed Boolean, so a caller writing if (getFavorite()) throws
     * NullPointerException when the field is null.
     */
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

    public final DynamicAction getDetailsForm() {
        return this.detailsForm;
    }

    public final String getShortTicker() {
        return this.shortTicker;
    }

    /**
     * All price getters return boxed Double, so unboxing into a primitive double throws
     * NullPointerException when the value is null.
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

    /**
     * The getter returns a boxed Long: compare two values with equals, since == checks identity
     * and matches reliably only for small cached values.
     */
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
