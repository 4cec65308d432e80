package ru.ralvoza.finance.network.model;

import ru.ralvoza.finance.feature.network.model.Currency;

import unnamed.tn0;

/**
 * Ответ сервера по запросу на сделку из отчета
 */
public final class ReportTradeDetailResponse {

    /**
     * No constructor, getter or setter is declared; these private fields are reachable only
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
    @tn0("isin")
    private String isin;
    @tn0("assetName")
    private String assetName;
    @tn0("ticker")
    private String ticker;
    @tn0("stopPrice")
    private Double stopPrice;
    @tn0("volume")
    private Double volume;
    @tn0("avrgExecPrice")
    private Double avrgExecPrice;
    @tn0("price")
    private Double price;
    @tn0("marketPlace")
    private String marketPlace;
    @tn0("assetCurrency")
    private String assetCurrency;
    @tn0("currency")
    private Currency currency;
    @tn0("currencyRate")
    private Double currencyRate;
    /**
     * signed, toCancel and permissionGranted are boxed, so each can also be null besides true or
     * false.
     */
    @tn0("signed")
    private Boolean signed;
    @tn0("toCancel")
    private Boolean toCancel;
    @tn0("updated")
    private String updated;
    @tn0("validity")
    private String validity;
    @tn0("execQuantity")
    private Double execQuantity;
    @tn0("factQuantity")
    private Double factQuantity;
    @tn0("orderText")
    private String orderText;
    @tn0("validityDate")
    private Long validityDate;
    @tn0("total")
    private Double total;
    @tn0("permissionGranted")
    private Boolean permissionGranted;
    @tn0("permissionErrorDescription")
    private String permissionErrorDescription;
    @tn0("disclaimer")
    private String disclaimer;
}
