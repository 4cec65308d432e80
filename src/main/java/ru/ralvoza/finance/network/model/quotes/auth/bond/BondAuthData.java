/*
 * Holds one bond row of a quote listing as parsed from JSON by Gson, with each field filled from
 * the key named in its SerializedName annotation. A key absent from the payload, or sent as null,
 * leaves its field null, so callers must be ready for null from any getter. The fields are final
 * and have no setters, so an object does not change after construction. Value semantics come from
 * equals, hashCode and toString, which all walk the same seventeen fields in declaration order.
 * The second constructor uses a bit mask to decide which arguments are replaced by defaults, then
 * delegates to the first.
 */
package ru.ralvoza.finance.network.model.quotes.auth.bond;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.network.model.quotes.auth.base.Money;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BondAuthData {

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

    /**
     * The numeric fields are boxed Double rather than double, so a missing key stays null instead
     * of turning into 0.0. Equality on them goes through Double.equals, which treats NaN as equal
     * to NaN but 0.0 as different from -0.0.
     */
    @SerializedName("price")
    private final Double price;

    @SerializedName("priceChange")
    private final Double priceChange;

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

    @SerializedName("couponValue")
    private final Double couponValue;

    @SerializedName("maturityDate")
    private final String maturityDate;

    @SerializedName("detailsForm")
    private final DynamicAction detailsForm;

    /**
     * Stores each argument exactly as given, with no null checks and no copying. The Money and
     * DynamicAction references passed in are therefore shared with the caller.
     */
    public BondAuthData(String isin, String assetType, String issuer, Long updateDate,
                        Boolean favorite, Money currency,
                        String iconUrl, Double price,
                        Double priceChange, String priceMeasure, String ticker, Double intAcc,
                        Double yield, Double maturityDays, Double couponValue, String maturityDate,
                        DynamicAction detailsForm) {
        this.isin = isin;
        this.assetType = assetType;
        this.issuer = issuer;
        this.updateDate = updateDate;
        this.favorite = favorite;
        this.currency = currency;
        this.iconUrl = iconUrl;

        this.price = price;
        this.priceChange = priceChange;
        this.priceMeasure = priceMeasure;
        this.ticker = ticker;
        this.intAcc = intAcc;
        this.yield = yield;
        this.maturityDays = maturityDays;
        this.couponValue = couponValue;
        this.maturityDate = maturityDate;
        this.detailsForm = detailsForm;
    }

    // Default-arguments constructor: bit 0x8000 of the mask leaves maturityDate null
    public BondAuthData(String isin, String assetType, String issuer, Long updateDate,
                        Boolean favorite, Money currency,
                        String iconUrl, Double price,
                        Double priceChange, String priceMeasure, String ticker, Double intAcc,
                        Double yield, Double maturityDays, Double couponValue, String maturityDate,
                        DynamicAction detailsForm, int mask, DefaultConstructorMarker marker) {
        // Bit 15 (0x8000, which is 32768) lines up with maturityDate, the sixteenth parameter when
        // counting from isin at bit 0. A mask of 0x8000 yields null even if a date was passed, and
        // a mask of 0 keeps the passed date. Any other set bit, such as 0x0001 for isin, changes
        // nothing, because this is the only bit tested. The marker argument is never read; it only
        // keeps this signature distinct from the primary constructor.
        this(isin, assetType, issuer, updateDate, favorite, currency, iconUrl, price, priceChange,
                priceMeasure, ticker, intAcc, yield, maturityDays, couponValue,
                (mask & 0x8000) != 0 ? null : maturityDate, detailsForm);
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-cut: the same instance is equal to itself without any field being
        // compared.
        if (this == o) {
            return true;
        }
        // Because the class is final, the instanceof test accepts only BondAuthData itself, which
        // keeps equality symmetric. A null argument also fails here and returns false.
        if (!(o instanceof BondAuthData)) {
            return false;
        }
        BondAuthData other = (BondAuthData) o;
        // Intrinsics.areEqual compares null-safely: two nulls match, a null against a value does
        // not, and otherwise equals decides. The chain stops at the first field that differs.
        return Intrinsics.areEqual(isin, other.isin)
                && Intrinsics.areEqual(assetType, other.assetType)
                && Intrinsics.areEqual(issuer, other.issuer)
                && Intrinsics.areEqual(updateDate, other.updateDate)
                && Intrinsics.areEqual(favorite, other.favorite)
                && Intrinsics.areEqual(currency, other.currency)
                && Intrinsics.areEqual(iconUrl, other.iconUrl)
                && Intrinsics.areEqual(price, other.price)
                && Intrinsics.areEqual(priceChange, other.priceChange)
                && Intrinsics.areEqual(priceMeasure, other.priceMeasure)
                && Intrinsics.areEqual(ticker, other.ticker)
                && Intrinsics.areEqual(intAcc, other.intAcc)
                && Intrinsics.areEqual(yield, other.yield)
                && Intrinsics.areEqual(maturityDays, other.maturityDays)
                && Intrinsics.areEqual(couponValue, other.couponValue)
                && Intrinsics.areEqual(maturityDate, other.maturityDate)
                && Intrinsics.areEqual(detailsForm, other.detailsForm);
    }

    @Override
    public final int hashCode() {
        // Starts from the first field's hash, or 0 when it is null. Each later field is folded in
        // as result * 31 + hash, in the same order equals uses, and int overflow simply wraps.
        // With every field null the result is 0.
        int result = isin == null ? 0 : isin.hashCode();
        result = result * 31 + (assetType == null ? 0 : assetType.hashCode());
        result = result * 31 + (issuer == null ? 0 : issuer.hashCode());
        result = result * 31 + (updateDate == null ? 0 : updateDate.hashCode());
        result = result * 31 + (favorite == null ? 0 : favorite.hashCode());
        result = result * 31 + (currency == null ? 0 : currency.hashCode());
        result = result * 31 + (iconUrl == null ? 0 : iconUrl.hashCode());
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + (priceChange == null ? 0 : priceChange.hashCode());
        result = result * 31 + (priceMeasure == null ? 0 : priceMeasure.hashCode());
        result = result * 31 + (ticker == null ? 0 : ticker.hashCode());
        result = result * 31 + (intAcc == null ? 0 : intAcc.hashCode());
        result = result * 31 + (yield == null ? 0 : yield.hashCode());
        result = result * 31 + (maturityDays == null ? 0 : maturityDays.hashCode());
        result = result * 31 + (couponValue == null ? 0 : couponValue.hashCode());
        result = result * 31 + (maturityDate == null ? 0 : maturityDate.hashCode());
        // The last field is added inside the return. Any new field must appear in both equals and
        // hashCode. A field hashed here but not compared in equals would let equal objects hash
        // differently.
        return result * 31 + (detailsForm == null ? 0 : detailsForm.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields print as the word null. An object with every field null renders as
        // BondAuthData(isin=null, assetType=null, ... detailsForm=null).
        return "BondAuthData(isin=" + isin + ", assetType=" + assetType + ", issuer=" + issuer
                + ", updateDate=" + updateDate + ", favorite=" + favorite + ", currency=" + currency
                + ", iconUrl=" + iconUrl + ", price=" + price + ", priceChange=" + priceChange
                + ", priceMeasure=" + priceMeasure + ", ticker=" + ticker + ", intAcc=" + intAcc
                + ", yield=" + yield + ", maturityDays=" + maturityDays + ", couponValue=" + couponValue
                + ", maturityDate=" + maturityDate + ", detailsForm=" + detailsForm + ")";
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
     * A Boolean rather than a boolean, so callers see three states: true, false, or null when the
     * key was missing.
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

    public final Double getPrice() {
        return this.price;
    }

    public final Double getPriceChange() {
        return this.priceChange;
    }
}
