/*
 * Holds the fields of a REPO deal reply as private boxed or String values that Gson fills by
 * reflection under the annotated key names. The class declares no constructor or methods, so it
 * relies on the implicit no-arg constructor, and any key missing from the JSON leaves its field
 * null.
 */
package ru.ralvoza.finance.network.model;

import ru.ralvoza.finance.feature.network.model.Currency;

import com.google.gson.annotations.SerializedName;

/**
 * Ответ сервера по запросу на REPO сделку
 */
public final class ReportRepoDetailResponse {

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
    @SerializedName("ticker")
    private String ticker;
    @SerializedName("isin")
    private String isin;
    @SerializedName("assetName")
    private String assetName;
    /**
     * Amounts such as volume, price, rate and discount are Double, so fractional values survive,
     * and an absent key gives null rather than 0.
     */
    @SerializedName("volume")
    private Double volume;
    @SerializedName("paymentDatePln1")
    private String paymentDatePln1;
    @SerializedName("settlementDatePln1")
    private String settlementDatePln1;
    @SerializedName("price")
    private Double price;
    @SerializedName("rate")
    private Double rate;
    @SerializedName("assetCurrency")
    private String assetCurrency;
    @SerializedName("discount")
    private Double discount;
    /**
     * Gson deserializes this value into the Currency type, whereas assetCurrency above stays a
     * plain String.
     */
    @SerializedName("currency")
    private Currency currency;
    @SerializedName("currencyRate")
    private Double currencyRate;
    /**
     * signed and permissionGranted are Boolean rather than boolean, so an absent key yields null,
     * which readers must tell apart from false.
     */
    @SerializedName("signed")
    private Boolean signed;
    @SerializedName("updated")
    private String updated;
    @SerializedName("repoType")
    private String repoType;
    @SerializedName("totalPayed1")
    private Double totalPayed1;
    @SerializedName("revaluationLevel")
    private Double revaluationLevel;
    @SerializedName("disclaimer")
    private String disclaimer;
    @SerializedName("permissionGranted")
    private Boolean permissionGranted;
    @SerializedName("permissionErrorDescription")
    private String permissionErrorDescription;
}
