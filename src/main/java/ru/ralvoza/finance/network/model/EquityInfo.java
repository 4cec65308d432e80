package ru.ralvoza.finance.network.model;

import unnamed.tn0;

/**
 * name and ticker start non-null, and both prices start at 0.0.
 */
public class EquityInfo {

    @tn0("name")
    public String name = "";
    @tn0("ticker")
    public String ticker = "";
    @tn0("currentPrice")
    public double currentPrice;
    @tn0("priceDeltaPercents")
    public double priceDeltaPercents;


}
