/*
 * Holds nine nullable Double trading figures for a position, which Gson fills from the object
 * under the "bidding" key in AssetDetails.
 */
package ru.ralvoza.finance.network.model.assets;

import com.google.gson.annotations.SerializedName;

public final class BiddingData {
    @SerializedName("openingPrice")
    private final Double openingPrice;
    @SerializedName("maxPrice")
    private final Double maxPrice;
    @SerializedName("minPrice")
    private final Double minPrice;
    @SerializedName("quantity")
    private final Double quantity;
    @SerializedName("closingPrice")
    private final Double closingPrice;
    @SerializedName("nkd")
    private final Double nkd;
    @SerializedName("yield")
    private final Double yield;
    @SerializedName("maturityDaysCount")
    private final Double maturityDaysCount;
    @SerializedName("couponYield")
    private final Double couponYield;

    /**
     * Stores each argument as given, with nothing checked or derived. The class has no getters, so
     * Gson reads and writes the private fields reflectively.
     */
    public BiddingData(Double openingPrice, Double maxPrice, Double minPrice, Double quantity, Double closingPrice, Double nkd, Double yield, Double maturityDaysCount, Double couponYield) {
        this.openingPrice = openingPrice;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.quantity = quantity;
        this.closingPrice = closingPrice;
        this.nkd = nkd;
        this.yield = yield;
        this.maturityDaysCount = maturityDaysCount;
        this.couponYield = couponYield;
    }
}
