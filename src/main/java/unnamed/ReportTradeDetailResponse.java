/*
 * Holds the trade or FX report as Gson fills it from the JSON keys, and the getters return the
 * fields as read, with no defaults. Every field is a reference type, so an absent key yields null
 * and any unboxing needs a null check first. dialogAllowed, errorMessage, cancelable, disclaimer,
 * reportText and assetName have the same names as ReportModel's fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import ru.ralvoza.finance.feature.network.model.Currency;

/**
 * The broker's report of a trade or FX assignment (POST assignments/report/trade, assignments/report/fx): the order's rows,
 * header state, whether it may be confirmed (else errorMessage) or cancelled, disclaimer; a special trade's report text.
 */
public class ReportTradeDetailResponse {

    @SerializedName("clientId")
    private Long clientId;

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("direction")
    private String direction;

    @SerializedName("activeName")
    private String activeName;

    @SerializedName("isin")
    private String isin;

    @SerializedName("assetType")
    private String assetType;

    @SerializedName("currencyNominal")
    private String currencyNominal;

    /**
     * volume, price, total, course, avgPrice, execQuantity, stopPrice and factQuantity are
     * doubles. JSON decimals land on the nearest double, so displayed values need rounding.
     */
    @SerializedName("volume")
    private Double volume;

    @SerializedName("price")
    private Double price;

    /**
     * The key here is total, while the repo report's is totalPayed, so the two responses can't
     * share one mapping by key.
     */
    @SerializedName("total")
    private Double total;

    @SerializedName("currency")
    private Currency currency;

    @SerializedName("course")
    private Double course;

    @SerializedName("avgPrice")
    private Double avgPrice;

    @SerializedName("execQuantity")
    private Double execQuantity;

    /**
     * dateOrderMillis is kept as a number, while the repo and cash reports keep their dates as
     * text; nothing here converts it.
     */
    @SerializedName("dateOrderMillis")
    private Long dateOrderMillis;

    @SerializedName("orderType")
    private String orderType;

    @SerializedName("stopPrice")
    private Double stopPrice;

    @SerializedName("factQuantity")
    private Double factQuantity;

    @SerializedName("marketPlace")
    private String marketPlace;

    @SerializedName("header")
    private String header;

    @SerializedName("subHeader")
    private String subHeader;

    /**
     * statusCode is a boxed Integer that is null when absent, so a switch on it, or an int
     * comparison, throws NullPointerException.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    @SerializedName("statusText")
    private String statusText;

    /**
     * confirmed, dialogAllowed and cancelable are Boolean, so an absent key means null, not false.
     * Read them with Boolean.TRUE.equals or a null check.
     */
    @SerializedName("confirmed")
    private Boolean confirmed;

    @SerializedName("dialogAllowed")
    private Boolean dialogAllowed;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("cancelable")
    private Boolean cancelable;

    /**
     * disclaimer, reportText and assetName are plain text as sent, and any of them is null when
     * the server leaves it out.
     */
    @SerializedName("disclaimer")
    private String disclaimer;

    @SerializedName("reportText")
    private String reportText;

    @SerializedName("assetName")
    private String assetName;

    public Long getClientId() {
        return clientId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getDirection() {
        return direction;
    }

    public String getActiveName() {
        return activeName;
    }

    public String getIsin() {
        return isin;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getCurrencyNominal() {
        return currencyNominal;
    }

    public Double getVolume() {
        return volume;
    }

    public Double getPrice() {
        return price;
    }

    public Double getTotal() {
        return total;
    }

    public Currency getCurrency() {
        return currency;
    }

    public Double getCourse() {
        return course;
    }

    public Double getAvgPrice() {
        return avgPrice;
    }

    public Double getExecQuantity() {
        return execQuantity;
    }

    public Long getDateOrderMillis() {
        return dateOrderMillis;
    }

    public String getOrderType() {
        return orderType;
    }

    public Double getStopPrice() {
        return stopPrice;
    }

    public Double getFactQuantity() {
        return factQuantity;
    }

    public String getMarketPlace() {
        return marketPlace;
    }

    public String getHeader() {
        return header;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    public Boolean getConfirmed() {
        return confirmed;
    }

    public Boolean getDialogAllowed() {
        return dialogAllowed;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Boolean getCancelable() {
        return cancelable;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getReportText() {
        return reportText;
    }

    public String getAssetName() {
        return assetName;
    }
}
