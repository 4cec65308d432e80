/*
 * Gson-mapped, immutable value holder for one fund quote entry. Each field is bound to the JSON
 * key named in its SerializedName, and every field is a boxed or reference type, so any of them
 * may be null. Fields are assigned only in the constructor. equals, hashCode and toString all
 * cover the same fifteen fields and walk them in constructor-parameter order rather than
 * declaration order. The nested Money and DynamicAction values take part through their own equals,
 * hashCode and toString.
 */
package ru.ralvoza.finance.network.model.quotes.auth.pif;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.network.model.quotes.auth.base.Money;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * No field has a setter, so an instance cannot change after construction; to alter one value,
 * build a new instance and pass all fifteen arguments.
 */
public final class PifAuthData {

    @SerializedName("assetId")
    private final Long assetId;
    @SerializedName("assetType")
    private final String assetType;
    @SerializedName("currency")
    private final Money currency;
    /**
     * Two quotes are equal only if DynamicAction.equals says their detailsForm values are equal,
     * so quote equality depends on how that class defines equality.
     */
    @SerializedName("detailsForm")
    private final DynamicAction detailsForm;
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
    @SerializedName("priceChange")
    private final Double priceChange;
    @SerializedName("priceMeasure")
    private final String priceMeasure;
    @SerializedName("ticker")
    private final String ticker;
    @SerializedName("updateDate")
    private final Long updateDate;

    /**
     * No argument is checked, so every field may be null. equals, hashCode and toString follow
     * this parameter order, not the declaration order above, so a new field belongs in the same
     * position in all four.
     */
    public PifAuthData(String isin, String assetType, String issuer, Long updateDate, Boolean favorite, Money currency, String iconUrl, Double price, Double priceChange, String priceMeasure, String ticker, String fundCode, Long nav, Long assetId, DynamicAction detailsForm) {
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
        this.fundCode = fundCode;
        this.nav = nav;
        this.assetId = assetId;
        this.detailsForm = detailsForm;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(other instanceof PifAuthData)) {
            return false;
        }
        PifAuthData pifAuthData = (PifAuthData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. For price and priceChange, Double.equals compares bit patterns, so NaN equals NaN
        // while 0.0 and -0.0 differ. The chain stops at the first field that differs.
        if (!Intrinsics.areEqual(this.isin, pifAuthData.isin) || !Intrinsics.areEqual(this.assetType, pifAuthData.assetType) || !Intrinsics.areEqual(this.issuer, pifAuthData.issuer) || !Intrinsics.areEqual(this.updateDate, pifAuthData.updateDate) || !Intrinsics.areEqual(this.favorite, pifAuthData.favorite) || !Intrinsics.areEqual(this.currency, pifAuthData.currency) || !Intrinsics.areEqual(this.iconUrl, pifAuthData.iconUrl) || !Intrinsics.areEqual(this.price, pifAuthData.price) || !Intrinsics.areEqual(this.priceChange, pifAuthData.priceChange) || !Intrinsics.areEqual(this.priceMeasure, pifAuthData.priceMeasure) || !Intrinsics.areEqual(this.ticker, pifAuthData.ticker) || !Intrinsics.areEqual(this.fundCode, pifAuthData.fundCode) || !Intrinsics.areEqual(this.nav, pifAuthData.nav) || !Intrinsics.areEqual(this.assetId, pifAuthData.assetId) || !Intrinsics.areEqual(this.detailsForm, pifAuthData.detailsForm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String isin = this.isin;
        // i receives detailsForm's hash and stays 0 when detailsForm is null.
        int i = 0;
        // Each step adds one field's hash, 0 for null, to the running total and multiplies by 31.
        // isin is multiplied fourteen times, so a quote with only isin set hashes to
        // isin.hashCode() * 31^14 in wrapping int arithmetic.
        int isinHash = (isin == null ? 0 : isin.hashCode()) * 31;
        String assetType = this.assetType;
        int assetTypeHash = (isinHash + (assetType == null ? 0 : assetType.hashCode())) * 31;
        String issuer = this.issuer;
        int issuerHash = (assetTypeHash + (issuer == null ? 0 : issuer.hashCode())) * 31;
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
        Double priceChange = this.priceChange;
        int priceChangeHash = (priceHash + (priceChange == null ? 0 : priceChange.hashCode())) * 31;
        String priceMeasure = this.priceMeasure;
        int priceMeasureHash = (priceChangeHash + (priceMeasure == null ? 0 : priceMeasure.hashCode())) * 31;
        String ticker = this.ticker;
        int tickerHash = (priceMeasureHash + (ticker == null ? 0 : ticker.hashCode())) * 31;
        String fundCode = this.fundCode;
        int fundCodeHash = (tickerHash + (fundCode == null ? 0 : fundCode.hashCode())) * 31;
        Long nav = this.nav;
        int navHash = (fundCodeHash + (nav == null ? 0 : nav.hashCode())) * 31;
        Long assetId = this.assetId;
        int assetIdHash = (navHash + (assetId == null ? 0 : assetId.hashCode())) * 31;
        DynamicAction detailsForm = this.detailsForm;
        if (detailsForm != null) {
            i = detailsForm.hashCode();
        }
        // detailsForm is added without a final multiply, so a quote whose only non-null field is
        // detailsForm hashes to exactly detailsForm.hashCode().
        return assetIdHash + i;
    }

    @Override
    public String toString() {
        // Null fields print as the text null; currency and detailsForm print through their own
        // toString.
        return "PifAuthData(isin=" + this.isin + ", assetType=" + this.assetType + ", issuer=" + this.issuer + ", updateDate=" + this.updateDate + ", favorite=" + this.favorite + ", currency=" + this.currency + ", iconUrl=" + this.iconUrl + ", price=" + this.price + ", priceChange=" + this.priceChange + ", priceMeasure=" + this.priceMeasure + ", ticker=" + this.ticker + ", fundCode=" + this.fundCode + ", nav=" + this.nav + ", assetId=" + this.assetId + ", detailsForm=" + this.detailsForm + ")";
    }

    /**
     * Each getter returns the stored reference unchanged and substitutes no default for null, so
     * callers that unbox must check for null first.
     */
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

    public final Double getPrice() {
        return this.price;
    }

    public final Double getPriceChange() {
        return this.priceChange;
    }

    public final String getFundCode() {
        return this.fundCode;
    }

    public final Long getNav() {
        return this.nav;
    }

    public final Long getAssetId() {
        return this.assetId;
    }
}
