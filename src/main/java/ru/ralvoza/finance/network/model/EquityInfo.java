/*
 * Mutable Gson holder for a name, ticker, current price and percent change. The strings default to
 * empty and the numbers to 0.0, so none of them is null unless assigned null.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class EquityInfo {

    @SerializedName("name")
    public String name = "";
    @SerializedName("ticker")
    public String ticker = "";
    @SerializedName("currentPrice")
    public double currentPrice;
    @SerializedName("priceDeltaPercents")
    public double priceDeltaPercents;


}
