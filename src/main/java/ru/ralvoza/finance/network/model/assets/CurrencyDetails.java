/*
 * Holds the detail record for one currency holding as Gson reads it from JSON: issuer and ticker,
 * a total money value, a breakdown of cash amounts by kind, an updated timestamp and the asset
 * Currency. Every field is final and boxed, so a missing value stays null. Each getter returns its
 * stored value unchanged. Nothing here computes the total or checks it against the separate
 * amounts; any relation between them comes from the data as received.
 */
package ru.ralvoza.finance.network.model.assets;

import ru.ralvoza.finance.feature.network.model.Currency;

import com.google.gson.annotations.SerializedName;

public final class CurrencyDetails {

    @SerializedName("issuer")
    private final String issuer;
    @SerializedName("shortTicker")
    private final String shortTicker;
    @SerializedName("totalMoneyValue")
    private final Double totalMoneyValue;
    @SerializedName("ownCashAmount")
    private final Double ownCashAmount;
    @SerializedName("placingCashAmount")
    private final Double placingCashAmount;
    @SerializedName("repoLongAmount")
    private final Double repoLongAmount;
    @SerializedName("repoShortAmount")
    private final Double repoShortAmount;
    @SerializedName("marginLongAmount")
    private final Double marginLongAmount;
    @SerializedName("marginShortAmount")
    private final Double marginShortAmount;
    @SerializedName("swapCashAmount")
    private final Double swapCashAmount;
    @SerializedName("futureIncomeAmount")
    private final Double futureIncomeAmount;
    @SerializedName("fortsCashAmount")
    private final Double fortsCashAmount;
    /**
     * updatedDate is a boxed Long, so an absent date stays null rather than 0; this class does not
     * convert it or interpret its unit.
     */
    @SerializedName("updatedDate")
    private final Long updatedDate;
    @SerializedName("blockedCashAmount")
    private final Double blockedCashAmount;
    @SerializedName("assetCurrency")
    private final Currency assetCurrency;

    /**
     * Stores all fifteen arguments without checks, in the order the fields are declared.
     */
    public CurrencyDetails(String issuer, String shortTicker, Double totalMoneyValue, Double ownCashAmount, Double placingCashAmount, Double repoLongAmount, Double repoShortAmount, Double marginLongAmount, Double marginShortAmount, Double swapCashAmount, Double futureIncomeAmount, Double fortsCashAmount, Long updatedDate, Double blockedCashAmount, Currency assetCurrency) {
        this.issuer = issuer;
        this.shortTicker = shortTicker;
        this.totalMoneyValue = totalMoneyValue;
        this.ownCashAmount = ownCashAmount;
        this.placingCashAmount = placingCashAmount;
        this.repoLongAmount = repoLongAmount;
        this.repoShortAmount = repoShortAmount;
        this.marginLongAmount = marginLongAmount;
        this.marginShortAmount = marginShortAmount;
        this.swapCashAmount = swapCashAmount;
        this.futureIncomeAmount = futureIncomeAmount;
        this.fortsCashAmount = fortsCashAmount;
        this.updatedDate = updatedDate;
        this.blockedCashAmount = blockedCashAmount;
        this.assetCurrency = assetCurrency;
    }

    /**
     * Each getter returns its field directly and may return null, so callers that do arithmetic on
     * the Double values must handle null before unboxing.
     */
    public String getIssuer() {
        return issuer;
    }

    public String getShortTicker() {
        return shortTicker;
    }

    public Double getTotalMoneyValue() {
        return totalMoneyValue;
    }

    public Double getOwnCashAmount() {
        return ownCashAmount;
    }

    public Double getPlacingCashAmount() {
        return placingCashAmount;
    }

    public Double getRepoLongAmount() {
        return repoLongAmount;
    }

    public Double getRepoShortAmount() {
        return repoShortAmount;
    }

    public Double getMarginLongAmount() {
        return marginLongAmount;
    }

    public Double getMarginShortAmount() {
        return marginShortAmount;
    }

    public Double getSwapCashAmount() {
        return swapCashAmount;
    }

    public Double getFutureIncomeAmount() {
        return futureIncomeAmount;
    }

    public Double getFortsCashAmount() {
        return fortsCashAmount;
    }

    /**
     * May be null; unboxing it to a long without a check throws a NullPointerException.
     */
    public Long getUpdatedDate() {
        return updatedDate;
    }

    public Double getBlockedCashAmount() {
        return blockedCashAmount;
    }

    public Currency getAssetCurrency() {
        return assetCurrency;
    }
}
