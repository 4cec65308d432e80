package ru.ralvoza.finance.network.model;

import unnamed.JsonKey;

/**
 * The numeric fields are primitives, so a value that is never set reads 0.0, not null.
 */
public class BondInfo {
    @JsonKey("couponValue")
    public double couponValue;
    @JsonKey("currentPrice")
    public double currentPrice;
    @JsonKey("maturityDay")
    public String maturityDay;
    @JsonKey("name")
    public String name;
    @JsonKey("priceDeltaPercents")
    public double priceDeltaPercents;
    @JsonKey("ticker")
    public String ticker;
    @JsonKey("yield")
    public double yield;
}
