/*
 * Carries the repo report as Gson maps JSON keys onto the fields, and the getters are plain reads.
 * Every field is a reference type, so an absent key comes back as null, the Boolean flags
 * included.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import ru.ralvoza.finance.feature.network.model.Currency;

/**
 * The broker's report of a repo assignment (POST assignments/report/repo): the deal's rows and its header state.
 */
public class ReportRepoDetailResponse {

    @SerializedName("registrationNumber")
    private String registrationNumber;

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("direction")
    private String direction;

    /**
     * Here operationType is a String, unlike the Integer code in ReportDetailResponse, so code
     * reading both reports can't test them the same way.
     */
    @SerializedName("operationType")
    private String operationType;

    @SerializedName("activeName")
    private String activeName;

    @SerializedName("isin")
    private String isin;

    @SerializedName("assetType")
    private String assetType;

    @SerializedName("currencyNominal")
    private String currencyNominal;

    /**
     * volume, price, totalPayed, course, discount, rate and revaluation are doubles. JSON decimals
     * land on the nearest double, so sums and displays need rounding.
     */
    @SerializedName("volume")
    private Double volume;

    @SerializedName("price")
    private Double price;

    @SerializedName("totalPayed")
    private Double totalPayed;

    /**
     * currency arrives as a Currency value rather than as text like currencyNominal, and it is
     * null when the key is absent.
     */
    @SerializedName("currency")
    private Currency currency;

    @SerializedName("course")
    private Double course;

    @SerializedName("discount")
    private Double discount;

    @SerializedName("rate")
    private Double rate;

    /**
     * settlementDate and paymentDate stay exactly as sent; nothing here parses them.
     */
    @SerializedName("settlementDate")
    private String settlementDate;

    @SerializedName("paymentDate")
    private String paymentDate;

    @SerializedName("revaluation")
    private Double revaluation;

    @SerializedName("header")
    private String header;

    @SerializedName("subHeader")
    private String subHeader;

    /**
     * statusCode is boxed, so unboxing a null value in a switch or an int comparison throws
     * NullPointerException.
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

    /**
     * Read errorMessage together with dialogAllowed, matching the same pair of fields in
     * ReportModel.
     */
    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("cancelable")
    private Boolean cancelable;

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getDirection() {
        return direction;
    }

    public String getOperationType() {
        return operationType;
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

    public Double getTotalPayed() {
        return totalPayed;
    }

    public Currency getCurrency() {
        return currency;
    }

    public Double getCourse() {
        return course;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getRate() {
        return rate;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public Double getRevaluation() {
        return revaluation;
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
}
