/*
 * Holds the fields of a report trade reply as private boxed or String values that Gson fills by
 * reflection using the annotated keys. The class has no declared constructor or methods, so the
 * implicit no-arg constructor is used and every field whose key is absent stays null. It shares
 * many keys with the REPO reply model but adds order-specific ones such as stopPrice, execQuantity
 * and validity.
 */
package ru.ralvoza.finance.network.model;

import ru.ralvoza.finance.feature.network.model.Currency;

import com.google.gson.annotations.SerializedName;

/**
 * Ответ сервера по запросу на сделку из отчета
 */
public final class ReportTradeDetailResponse {

    @SerializedName("id")
    private Long id;
    @SerializedName("cpId")
    private Long cpId;
    @SerializedName("type")
    private String type;
    @SerializedName("shortType")
    private String shortType;
    @SerializedName("statusCode")
    private Long statusCode;
    @SerializedName("statusText")
    private String statusText;
    @SerializedName("assetType")
    private String assetType;
    @SerializedName("isin")
    private String isin;
    @SerializedName("assetName")
    private String assetName;
    @SerializedName("ticker")
    private String ticker;
    /**
     * Price and quantity values are Double, so a missing key produces null instead of 0.0.
     */
    @SerializedName("stopPrice")
    private Double stopPrice;
    @SerializedName("volume")
    private Double volume;
    @SerializedName("avrgExecPrice")
    private Double avrgExecPrice;
    @SerializedName("price")
    private Double price;
    @SerializedName("marketPlace")
    private String marketPlace;
    @SerializedName("assetCurrency")
    private String assetCurrency;
    /**
     * Gson maps this value into the Currency type, unlike assetCurrency, which is kept as text.
     */
    @SerializedName("currency")
    private Currency currency;
    @SerializedName("currencyRate")
    private Double currencyRate;
    @SerializedName("signed")
    private Boolean signed;
    /**
     * signed, toCancel and permissionGranted are Boolean, so three states are possible: true,
     * false and null when the key is absent.
     */
    @SerializedName("toCancel")
    private Boolean toCancel;
    @SerializedName("updated")
    private String updated;
    @SerializedName("validity")
    private String validity;
    @SerializedName("execQuantity")
    private Double execQuantity;
    @SerializedName("factQuantity")
    private Double factQuantity;
    @SerializedName("orderText")
    private String orderText;
    /**
     * validityDate is a Long while updated and validity are Strings, so the JSON must carry
     * validityDate as a number or a numeric string; any other text makes Gson parsing fail.
     */
    @SerializedName("validityDate")
    private Long validityDate;
    @SerializedName("total")
    private Double total;
    @SerializedName("permissionGranted")
    private Boolean permissionGranted;
    @SerializedName("permissionErrorDescription")
    private String permissionErrorDescription;
    @SerializedName("disclaimer")
    private String disclaimer;
}
