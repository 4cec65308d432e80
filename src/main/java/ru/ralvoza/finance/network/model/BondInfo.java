/*
 * Public-field holder for one bond's name, ticker and maturity day plus its numeric price, price
 * change, coupon and yield, parsed from JSON; each double reads 0.0 until set.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class BondInfo {
    @SerializedName("couponValue")
    public double couponValue;
    @SerializedName("currentPrice")
    public double currentPrice;
    @SerializedName("maturityDay")
    public String maturityDay;
    @SerializedName("name")
    public String name;
    @SerializedName("priceDeltaPercents")
    public double priceDeltaPercents;
    @SerializedName("ticker")
    public String ticker;
    @SerializedName("yield")
    public double yield;
}
