/*
 * Holds one assignment report as Gson reads it from the JSON body. Gson fills each field by
 * reflection from the key named in its @SerializedName, and the getters hand the values back with
 * no parsing or checks. Every field is a reference type, so a key missing from the JSON leaves
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The broker's report of a cash or fund assignment (POST assignments/report/items): operationType 1 = input, 2 = output,
 * 3 = transfer of cash; fund applications (PIF_BIS, PIF_IIS) with units, price and the exchange target.
 */
public class ReportDetailResponse {

    /**
     * operationType is boxed. Comparing getOperationType() with an int such as 2 unboxes it and
     * throws NullPointerException when the key was absent, so check it for null first.
     */
    @SerializedName("operationType")
    private Integer operationType;

    /**
     * registrationDate and registrationDateRaw are both kept as the text that was sent; nothing
     * here parses either one.
     */
    @SerializedName("registrationDate")
    private String registrationDate;

    @SerializedName("registrationDateRaw")
    private String registrationDateRaw;

    @SerializedName("registerNumber")
    private String registerNumber;

    /**
     * creditingAccount and debitingAccount are Long while operationAccount is a String, so the
     * account fields need different handling when they are shown or compared.
     */
    @SerializedName("creditingAccount")
    private Long creditingAccount;

    @SerializedName("receiverPlace")
    private String receiverPlace;

    @SerializedName("currencyNominal")
    private String currencyNominal;

    @SerializedName("quantityH")
    private Double quantityH;

    @SerializedName("rejectType")
    private String rejectType;

    @SerializedName("debitingAccount")
    private Long debitingAccount;

    @SerializedName("senderPlace")
    private String senderPlace;

    @SerializedName("operationAccount")
    private String operationAccount;

    @SerializedName("requestNumber")
    private String requestNumber;

    @SerializedName("assetName")
    private String assetName;

    /**
     * quantity, price and the other amounts are doubles. A JSON decimal becomes the nearest
     * double, so a value like 0.1 is not held exactly and display code has to round.
     */
    @SerializedName("quantity")
    private Double quantity;

    @SerializedName("price")
    private Double price;

    @SerializedName("quantityM")
    private Double quantityM;

    @SerializedName("status")
    private String status;

    /**
     * targetAssetName and targetQuantity are set only when the server sends them; reports without
     * a target leave them null.
     */
    @SerializedName("targetAssetName")
    private String targetAssetName;

    @SerializedName("targetQuantity")
    private Double targetQuantity;

    @SerializedName("currencyCode")
    private String currencyCode;

    @SerializedName("issueNumber")
    private String issueNumber;

    @SerializedName("extraInfo")
    private String extraInfo;

    public Integer getOperationType() {
        return operationType;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getRegistrationDateRaw() {
        return registrationDateRaw;
    }

    public String getRegisterNumber() {
        return registerNumber;
    }

    public Long getCreditingAccount() {
        return creditingAccount;
    }

    public String getReceiverPlace() {
        return receiverPlace;
    }

    public String getCurrencyNominal() {
        return currencyNominal;
    }

    public Double getQuantityH() {
        return quantityH;
    }

    public String getRejectType() {
        return rejectType;
    }

    public Long getDebitingAccount() {
        return debitingAccount;
    }

    public String getSenderPlace() {
        return senderPlace;
    }

    public String getOperationAccount() {
        return operationAccount;
    }

    public String getRequestNumber() {
        return requestNumber;
    }

    public String getAssetName() {
        return assetName;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getPrice() {
        return price;
    }

    public Double getQuantityM() {
        return quantityM;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetAssetName() {
        return targetAssetName;
    }

    public Double getTargetQuantity() {
        return targetQuantity;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getIssueNumber() {
        return issueNumber;
    }

    public String getExtraInfo() {
        return extraInfo;
    }
}
