/*
 * Describes one asset as a Gson target, with the nested Data class wrapping an "assets" array;
 * Gson fills each field by its serialized name, private fields included.
 */
package ru.ralvoza.finance.feature.network.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AssetInfo {

    @SerializedName("couponValue")
    private Double couponValue;

    @SerializedName("couponYield")
    private Double couponYield;

    @SerializedName("maturityDay")
    public String maturityDay;

    @SerializedName("name")
    public String name;

    @SerializedName("typeFull")
    public String typeFull;

    @SerializedName("typeShort")
    public String typeShort;

    @SerializedName("assetId")
    public long assetId;

    @SerializedName("issuerName")
    public String issuerName;

    @SerializedName("iconUrl")
    public String iconUrl;

    @SerializedName("yield")
    public double yield;

    @SerializedName("type")
    public String type;

    @SerializedName("currentPrice")
    public Double currentPrice;

    /**
     * Gson also maps "deltaChange" into this field, so responses that use either key land here.
     */
    @SerializedName(value = "change", alternate = {"deltaChange"})
    private Double change;

    /**
     * Likewise takes its value from "deltaChangePercents" when that key is used instead.
     */
    @SerializedName(value = "priceDeltaPercents", alternate = {"deltaChangePercents"})
    private Double priceDeltaPercents;

    @SerializedName("ticker")
    public String ticker;

    @SerializedName("dateTime")
    public String dateTime;

    /**
     * Stays "" rather than null when the key is absent, because Gson builds instances through the
     * implicit no-argument constructor and keeps this initializer.
     */
    @SerializedName("currencyCode")
    public String currencyCode = "";

    @SerializedName("assetName")
    public String assetName;

    @SerializedName("currencySymbol")
    public String currencySymbol = "";

    public static class Data {

        @SerializedName("assets")
        public List<AssetInfo> assets;
    }
}
