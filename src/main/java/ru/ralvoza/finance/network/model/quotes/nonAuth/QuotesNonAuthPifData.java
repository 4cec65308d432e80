/*
 * Carries the fields of one quote entry read from JSON by Gson: identifiers such as isin, assetId,
 * ticker and fundCode, price figures, a Money under the currency key, and descriptive strings. It
 * is the element type of QuotesNonAuthPifs and the payload of QuoteNonAuthPifDetails, so its
 * equals and hashCode decide how those wrappers compare. All sixteen fields are final boxed or
 * reference types, so a field whose key is absent holds null rather than 0 or false.
 */
package ru.ralvoza.finance.network.model.quotes.nonAuth;

import ru.ralvoza.finance.network.model.quotes.auth.base.Money;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuotesNonAuthPifData {
    /**
     * Each @SerializedName key repeats its field name, and renaming the field leaves the key unchanged.
     */
    @SerializedName("isin")
    private final String isin;
    @SerializedName("assetType")
    private final String assetType;
    @SerializedName("assetId")
    private final Long assetId;
    @SerializedName("updateDate")
    private final Long updateDate;
    /**
     * A Boolean rather than boolean, so true, false and absent stay distinct. In hashing, true
     * contributes 1231 and false 1237.
     */
    @SerializedName("favorite")
    private final Boolean favorite;
    /**
     * Typed as Money rather than a string, so equality and hashing for this field come from
     * Money's own equals and hashCode.
     */
    @SerializedName("currency")
    private final Money currency;
    @SerializedName("price")
    private final Double price;
    @SerializedName("kind")
    private final String kind;
    @SerializedName("priceChange")
    private final Double priceChange;
    @SerializedName("priceMeasure")
    private final String priceMeasure;
    @SerializedName("ticker")
    private final String ticker;
    @SerializedName("fundCode")
    private final String fundCode;
    /**
     * Unlike price and priceChange, nav is a Long, so Gson fails to read a JSON number with a
     * fractional part here.
     */
    @SerializedName("nav")
    private final Long nav;
    @SerializedName("iconUrl")
    private final String iconUrl;
    @SerializedName("taxDeductionPeriod")
    private final String taxDeductionPeriod;
    @SerializedName("taxDeductionPeriodText")
    private final String taxDeductionPeriodText;

    /**
     * Assigns all sixteen arguments in declaration order without validation. Many parameters share
     * a type (several String, three Long), so swapping adjacent ones such as ticker and fundCode
     * compiles without error.
     */
    public QuotesNonAuthPifData(String isin, String assetType, Long assetId, Long updateDate, Boolean favorite, Money currency, Double price, String kind, Double priceChange, String priceMeasure, String ticker, String fundCode, Long nav, String iconUrl, String taxDeductionPeriod, String taxDeductionPeriodText) {
        this.isin = isin;
        this.assetType = assetType;
        this.assetId = assetId;
        this.updateDate = updateDate;
        this.favorite = favorite;
        this.currency = currency;
        this.price = price;
        this.kind = kind;
        this.priceChange = priceChange;
        this.priceMeasure = priceMeasure;
        this.ticker = ticker;
        this.fundCode = fundCode;
        this.nav = nav;
        this.iconUrl = iconUrl;
        this.taxDeductionPeriod = taxDeductionPeriod;
        this.taxDeductionPeriodText = taxDeductionPeriodText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuotesNonAuthPifData)) {
            return false;
        }
        QuotesNonAuthPifData data = (QuotesNonAuthPifData) o;
        // Fields are compared in declaration order and the first mismatch returns false. Each
        // check is null-safe: two nulls are equal, and a null against a value is unequal.
        if (!Intrinsics.areEqual(this.isin, data.isin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetType, data.assetType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetId, data.assetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateDate, data.updateDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favorite, data.favorite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, data.currency)) {
            return false;
        }
        // Boxed Double equality follows Double.equals, so NaN matches NaN, while 0.0 and -0.0 do
        // not, unlike a comparison with ==.
        if (!Intrinsics.areEqual(this.price, data.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, data.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceChange, data.priceChange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceMeasure, data.priceMeasure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticker, data.ticker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fundCode, data.fundCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nav, data.nav)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, data.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxDeductionPeriod, data.taxDeductionPeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxDeductionPeriodText, data.taxDeductionPeriodText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String isin = this.isin;
        int i = 0;
        // Follows the same field order as equals, so objects equal there hash alike, and the int
        // arithmetic wraps silently on overflow.
        int h1 = (isin == null ? 0 : isin.hashCode()) * 31;
        String assetType = this.assetType;
        int h2 = (h1 + (assetType == null ? 0 : assetType.hashCode())) * 31;
        Long assetId = this.assetId;
        // If only assetId is set, to 5, the sum first becomes nonzero here as 155. It is then
        // multiplied by 31 twelve more times, giving 5 times 31 to the 13th, wrapped to int.
        int h3 = (h2 + (assetId == null ? 0 : assetId.hashCode())) * 31;
        Long updateDate = this.updateDate;
        int h4 = (h3 + (updateDate == null ? 0 : updateDate.hashCode())) * 31;
        Boolean favorite = this.favorite;
        int h5 = (h4 + (favorite == null ? 0 : favorite.hashCode())) * 31;
        Money money = this.currency;
        int h6 = (h5 + (money == null ? 0 : money.hashCode())) * 31;
        Double price = this.price;
        int h7 = (h6 + (price == null ? 0 : price.hashCode())) * 31;
        String kind = this.kind;
        int h8 = (h7 + (kind == null ? 0 : kind.hashCode())) * 31;
        Double priceChange = this.priceChange;
        int h9 = (h8 + (priceChange == null ? 0 : priceChange.hashCode())) * 31;
        String priceMeasure = this.priceMeasure;
        int h10 = (h9 + (priceMeasure == null ? 0 : priceMeasure.hashCode())) * 31;
        String ticker = this.ticker;
        int h11 = (h10 + (ticker == null ? 0 : ticker.hashCode())) * 31;
        String fundCode = this.fundCode;
        int h12 = (h11 + (fundCode == null ? 0 : fundCode.hashCode())) * 31;
        Long nav = this.nav;
        int h13 = (h12 + (nav == null ? 0 : nav.hashCode())) * 31;
        String iconUrl = this.iconUrl;
        int h14 = (h13 + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        String taxDeductionPeriod = this.taxDeductionPeriod;
        int h15 = (h14 + (taxDeductionPeriod == null ? 0 : taxDeductionPeriod.hashCode())) * 31;
        String taxDeductionPeriodText = this.taxDeductionPeriodText;
        if (taxDeductionPeriodText != null) {
            i = taxDeductionPeriodText.hashCode();
        }
        return h15 + i;
    }

    @Override
    public final String toString() {
        String isin = this.isin;
        String assetType = this.assetType;
        Long assetId = this.assetId;
        Long updateDate = this.updateDate;
        Boolean favorite = this.favorite;
        Money money = this.currency;
        Double price = this.price;
        String kind = this.kind;
        Double priceChange = this.priceChange;
        String priceMeasure = this.priceMeasure;
        String ticker = this.ticker;
        String fundCode = this.fundCode;
        Long nav = this.nav;
        String iconUrl = this.iconUrl;
        String taxDeductionPeriod = this.taxDeductionPeriod;
        String taxDeductionPeriodText = this.taxDeductionPeriodText;
        // Prints every field with null shown as the text null. The currency= part shows the Money
        // object's own toString.
        return "QuotesNonAuthPifData(isin=" + isin + ", assetType=" + assetType + ", assetId=" + assetId + ", updateDate=" + updateDate + ", favorite=" + favorite + ", currency=" + money + ", price=" + price + ", kind=" + kind + ", priceChange=" + priceChange + ", priceMeasure=" + priceMeasure + ", ticker=" + ticker + ", fundCode=" + fundCode + ", nav=" + nav + ", iconUrl=" + iconUrl + ", taxDeductionPeriod=" + taxDeductionPeriod + ", taxDeductionPeriodText=" + taxDeductionPeriodText + ")";
    }
}
