/*
 * Holds the full detail record for one position as Gson reads it from JSON: identifying strings,
 * money and profit figures, prices, Long timestamps, currencies and a nested BiddingData block.
 * The object is filled once at construction and has no getters or setters. No constructor argument
 * is checked, so any field may be null. The mask constructor supplies defaults only for assetId
 * and priceUpdateDate.
 */
package ru.ralvoza.finance.network.model.assets;

import ru.ralvoza.finance.feature.network.model.Currency;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class AssetDetails {

    @SerializedName("posType")
    private final String posType;
    @SerializedName("assetType")
    private final String assetType;
    @SerializedName("grainedAssetType")
    private final String grainedAssetType;
    @SerializedName("issuer")
    private final String issuer;
    @SerializedName("shortTicker")
    private final String shortTicker;
    @SerializedName("isin")
    private final String isin;
    @SerializedName("assetTypeTitle")
    private final String assetTypeTitle;
    /**
     * Numeric and date fields are boxed, so a value the server leaves out can be held as null
     * instead of 0.
     */
    @SerializedName("moneyValue")
    private final Double moneyValue;
    @SerializedName("totalPnl")
    private final Double totalPnl;
    @SerializedName("exposure")
    private final Double exposure;
    @SerializedName("amount")
    private final Double amount;
    @SerializedName("incomePnl")
    private final Double incomePnl;
    @SerializedName("tradePnl")
    private final Double tradePnl;
    @SerializedName("plainPnlPercents")
    private final Double plainPnlPercents;
    @SerializedName("costMeasure")
    private final String costMeasure;
    @SerializedName("totalPnlCurrency")
    private final Currency totalPnlCurrency;
    @SerializedName("cost")
    private final Double cost;
    @SerializedName("priceMeasure")
    private final String priceMeasure;
    @SerializedName("price")
    private final Double price;
    @SerializedName("repoValue")
    private final Double repoValue;
    @SerializedName("upnl")
    private final Double upnl;
    @SerializedName("openDate")
    private final Long openDate;
    @SerializedName("updatedDate")
    private final Long updatedDate;

    @SerializedName("assetCurrency")
    private final Currency assetCurrency;
    @SerializedName("portfolioCurrency")
    private final Currency portfolioCurrency;
    /**
     * Nested object parsed from the "bidding" key; it is null when not supplied.
     */
    @SerializedName("bidding")
    private final BiddingData bidding;

    /**
     * assetId and priceUpdateDate are the only non-final fields, but nothing in this class assigns
     * them after construction.
     */
    @SerializedName("assetId")
    private Long assetId;
    @SerializedName("priceUpdateDate")
    private Long priceUpdateDate;
    @SerializedName("accruedInterestCost")
    private final Double accruedInterestCost;
    @SerializedName("accInt")
    private final Double accInt;

    /**
     * Stores all thirty arguments in declaration order, with no checks or conversion.
     */
    public AssetDetails(String posType, String assetType, String grainedAssetType, String issuer, String shortTicker, String isin, String assetTypeTitle, Double moneyValue, Double totalPnl, Double exposure, Double amount, Double incomePnl, Double tradePnl, Double plainPnlPercents, String costMeasure, Currency totalPnlCurrency, Double cost, String priceMeasure, Double price, Double repoValue, Double upnl, Long openDate, Long updatedDate, Currency assetCurrency, Currency portfolioCurrency, BiddingData bidding, Long assetId, Long priceUpdateDate, Double accruedInterestCost, Double accInt) {
        this.posType = posType;
        this.assetType = assetType;
        this.grainedAssetType = grainedAssetType;
        this.issuer = issuer;
        this.shortTicker = shortTicker;
        this.isin = isin;
        this.assetTypeTitle = assetTypeTitle;
        this.moneyValue = moneyValue;
        this.totalPnl = totalPnl;
        this.exposure = exposure;
        this.amount = amount;
        this.incomePnl = incomePnl;
        this.tradePnl = tradePnl;
        this.plainPnlPercents = plainPnlPercents;
        this.costMeasure = costMeasure;
        this.totalPnlCurrency = totalPnlCurrency;
        this.cost = cost;
        this.priceMeasure = priceMeasure;
        this.price = price;
        this.repoValue = repoValue;
        this.upnl = upnl;
        this.openDate = openDate;
        this.updatedDate = updatedDate;
        this.assetCurrency = assetCurrency;
        this.portfolioCurrency = portfolioCurrency;
        this.bidding = bidding;
        this.assetId = assetId;
        this.priceUpdateDate = priceUpdateDate;
        this.accruedInterestCost = accruedInterestCost;
        this.accInt = accInt;
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public AssetDetails(String posType, String assetType, String grainedAssetType, String issuer, String shortTicker, String isin, String assetTypeTitle, Double moneyValue, Double totalPnl, Double exposure, Double amount, Double incomePnl, Double tradePnl, Double plainPnlPercents, String costMeasure, Currency totalPnlCurrency, Double cost, String priceMeasure, Double price, Double repoValue, Double upnl, Long openDate, Long updatedDate, Currency assetCurrency, Currency portfolioCurrency, BiddingData bidding, Long assetId, Long priceUpdateDate, Double accruedInterestCost, Double accInt, int defaults, DefaultConstructorMarker marker) {
        // Only bit 26 (67108864) and bit 27 (134217728) are read, matching argument positions 26
        // and 27 counted from zero. When set, assetId becomes -1 and priceUpdateDate becomes null.
        // Every other argument passes through whatever the mask is. For example, defaults =
        // 67108864 sets assetId to -1 and keeps the supplied priceUpdateDate.
        this(posType, assetType, grainedAssetType, issuer, shortTicker, isin, assetTypeTitle, moneyValue, totalPnl, exposure, amount, incomePnl, tradePnl, plainPnlPercents, costMeasure, totalPnlCurrency, cost, priceMeasure, price, repoValue, upnl, openDate, updatedDate, assetCurrency, portfolioCurrency, bidding, (defaults & 67108864) != 0 ? Long.valueOf(-1L) : assetId, (defaults & 134217728) != 0 ? null : priceUpdateDate, accruedInterestCost, accInt);
    }
}
