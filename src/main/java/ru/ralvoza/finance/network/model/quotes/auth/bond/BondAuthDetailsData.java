/*
 * Holds the bond fields of a single-quote response as parsed by Gson. Each field comes from the
 * JSON key in its SerializedName annotation and is left null when that key is absent or null. It
 * carries most of BondAuthData's fields plus assetId, but has no priceChange or detailsForm. The
 * fields are final and set once in the constructor. equals, hashCode and toString each cover the
 * same sixteen fields in declaration order.
 */
package ru.ralvoza.finance.network.model.quotes.auth.bond;

import ru.ralvoza.finance.network.model.quotes.auth.base.Money;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BondAuthDetailsData {

    @SerializedName("isin")
    private final String isin;

    @SerializedName("assetType")
    private final String assetType;

    /**
     * Of the bond models here, only this one has assetId. It is a boxed Long, so a missing or null
     * key gives null rather than an id of zero.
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

    @SerializedName("price")
    private final Double price;

    @SerializedName("priceMeasure")
    private final String priceMeasure;

    @SerializedName("ticker")
    private final String ticker;

    @SerializedName("intAcc")
    private final Double intAcc;

    @SerializedName("yield")
    private final Double yield;

    @SerializedName("maturityDays")
    private final Double maturityDays;

    /**
     * Here maturityDate is declared before couponValue, the reverse of BondAuthData, and the
     * constructor follows the same order. Positional arguments written for one class therefore do
     * not fit the other. Because the two types differ (String and Double), a swap fails to
     * compile.
     */
    @SerializedName("maturityDate")
    private final String maturityDate;

    @SerializedName("couponValue")
    private final Double couponValue;

    /**
     * Assigns every argument straight to its field, with no checks, defaults or copying. There is
     * no mask constructor in this class, so all sixteen values must be supplied.
     */
    public BondAuthDetailsData(String isin, String assetType, Long assetId, String issuer,
                               Long updateDate, Boolean favorite,
                               Money currency, String iconUrl, Double price,
                               String priceMeasure, String ticker, Double intAcc,
                               Double yield, Double maturityDays, String maturityDate,
                               Double couponValue) {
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
        this.intAcc = intAcc;
        this.yield = yield;
        this.maturityDays = maturityDays;
        this.maturityDate = maturityDate;
        this.couponValue = couponValue;

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof admits only this exact type, and a null argument falls
        // through to false.
        if (!(o instanceof BondAuthDetailsData)) {
            return false;
        }
        BondAuthDetailsData other = (BondAuthDetailsData) o;
        // Each pair is compared with Intrinsics.areEqual: null equals null, and otherwise equals
        // decides. The Double fields therefore use Double.equals, under which NaN matches NaN but
        // 0.0 does not match -0.0.
        return Intrinsics.areEqual(isin, other.isin)
                && Intrinsics.areEqual(assetType, other.assetType)
                && Intrinsics.areEqual(assetId, other.assetId)
                && Intrinsics.areEqual(issuer, other.issuer)
                && Intrinsics.areEqual(updateDate, other.updateDate)
                && Intrinsics.areEqual(favorite, other.favorite)
                && Intrinsics.areEqual(currency, other.currency)
                && Intrinsics.areEqual(iconUrl, other.iconUrl)
                && Intrinsics.areEqual(price, other.price)
                && Intrinsics.areEqual(priceMeasure, other.priceMeasure)
                && Intrinsics.areEqual(ticker, other.ticker)
                && Intrinsics.areEqual(intAcc, other.intAcc)
                && Intrinsics.areEqual(yield, other.yield)
                && Intrinsics.areEqual(maturityDays, other.maturityDays)
                && Intrinsics.areEqual(maturityDate, other.maturityDate)
                && Intrinsics.areEqual(couponValue, other.couponValue);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in as result * 31 + field hash, with null counting as 0, in the same
        // order equals compares them. For example, if assetId is 7 and every other field is null,
        // the third step gives 0 * 31 + 7 = 7. The remaining thirteen multiplications then yield 7
        // * 31^13, wrapped to a signed int.
        int result = isin == null ? 0 : isin.hashCode();
        result = result * 31 + (assetType == null ? 0 : assetType.hashCode());
        result = result * 31 + (assetId == null ? 0 : assetId.hashCode());
        result = result * 31 + (issuer == null ? 0 : issuer.hashCode());
        result = result * 31 + (updateDate == null ? 0 : updateDate.hashCode());
        result = result * 31 + (favorite == null ? 0 : favorite.hashCode());
        result = result * 31 + (currency == null ? 0 : currency.hashCode());
        result = result * 31 + (iconUrl == null ? 0 : iconUrl.hashCode());
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + (priceMeasure == null ? 0 : priceMeasure.hashCode());
        result = result * 31 + (ticker == null ? 0 : ticker.hashCode());
        result = result * 31 + (intAcc == null ? 0 : intAcc.hashCode());
        result = result * 31 + (yield == null ? 0 : yield.hashCode());
        result = result * 31 + (maturityDays == null ? 0 : maturityDays.hashCode());
        result = result * 31 + (maturityDate == null ? 0 : maturityDate.hashCode());
        return result * 31 + (couponValue == null ? 0 : couponValue.hashCode());
    }

    @Override
    public final String toString() {
        // Concatenation prints null fields as the word null and calls toString on currency. The
        // text shown for currency therefore depends on Money's own toString.
        return "BondAuthDetailsData(isin=" + isin + ", assetType=" + assetType + ", assetId=" + assetId
                + ", issuer=" + issuer + ", updateDate=" + updateDate + ", favorite=" + favorite
                + ", currency=" + currency + ", iconUrl=" + iconUrl + ", price=" + price
                + ", priceMeasure=" + priceMeasure + ", ticker=" + ticker + ", intAcc=" + intAcc
                + ", yield=" + yield + ", maturityDays=" + maturityDays + ", maturityDate=" + maturityDate
                + ", couponValue=" + couponValue + ")";
    }

    // Read by the asset details screen (AssetDetailsPresenter).
    public final String getIsin() {
        return this.isin;
    }

    public final String getAssetType() {
        return this.assetType;
    }

    /**
     * May return null. Unboxing the result into a long without a check would throw
     * NullPointerException.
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

    /**
     * Three states are possible: true, false, or null when the key was missing.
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

    public final Double getPrice() {
        return this.price;
    }

    public final String getPriceMeasure() {
        return this.priceMeasure;
    }

    public final String getTicker() {
        return this.ticker;
    }

    public final Double getIntAcc() {
        return this.intAcc;
    }

    public final Double getYield() {
        return this.yield;
    }

    public final Double getMaturityDays() {
        return this.maturityDays;
    }

    public final String getMaturityDate() {
        return this.maturityDate;
    }

    public final Double getCouponValue() {
        return this.couponValue;
    }
}
