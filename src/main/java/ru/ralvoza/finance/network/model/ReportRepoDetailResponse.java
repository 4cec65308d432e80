package ru.ralvoza.finance.network.model;

import ru.ralvoza.finance.feature.network.model.Currency;

import unnamed.tn0;

/**
 * Ответ сервера по запросу на REPO сделку
 */
public final class ReportRepoDetailResponse {

    /**
     * No constructor, getter or setter is declared, so these private fields are reachable only
     * through reflection or code inside this class.
     */
    @tn0("id")
    private Long id;
    @tn0("cpId")
    private Long cpId;
    @tn0("type")
    private String type;
    @tn0("shortType")
    private String shortType;
    @tn0("statusCode")
    private Long statusCode;
    @tn0("statusText")
    private String statusText;
    @tn0("assetType")
    private String assetType;
    @tn0("ticker")
    private String ticker;
    @tn0("isin")
    private String isin;
    @tn0("assetName")
    private String assetName;
    @tn0("volume")
    private Double volume;
    @tn0("paymentDatePln1")
    private String paymentDatePln1;
    @tn0("settlementDatePln1")
    private String settlementDatePln1;
    @tn0("price")
    private Double price;
    @tn0("rate")
    private Double rate;
    @tn0("assetCurrency")
    private String assetCurrency;
    @tn0("discount")
    private Double discount;
    @tn0("currency")
    private Currency currency;
    @tn0("currencyRate")
    private Double currencyRate;
    /**
     * Boolean is boxed, so signed and permissionGranted can be true, false or null.
     */
    @tn0("signed")
    private Boolean signed;
    @tn0("updated")
    private String updated;
    @tn0("repoType")
    private String repoType;
    @tn0("totalPayed1")
    private Double totalPayed1;
    @tn0("revaluationLevel")
    private Double revaluationLevel;
    @tn0("disclaimer")
    private String disclaimer;
    @tn0("permissionGranted")
    private Boolean permissionGranted;
    @tn0("permissionErrorDescription")
    private String permissionErrorDescription;
}
