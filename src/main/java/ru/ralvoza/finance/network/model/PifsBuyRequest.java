/*
 * Request body to buy a fund's units: the account, the fund id, a double amount, a currency code
 * and an operation type. The one constructor sets all five, and Gson serializes them under the
 * given keys.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class PifsBuyRequest {
    @SerializedName("account")
    public AssignmentAccount account;
    @SerializedName("pifId")
    public long pifId;
    @SerializedName("amount")
    public double amount;
    @SerializedName("currency")
    public String currency;
    @SerializedName("operationType")
    public String operationType;

    public PifsBuyRequest(AssignmentAccount assignmentAccount, long pifId, double amount, String currency, String operationType) {
        this.account = assignmentAccount;
        this.pifId = pifId;
        this.amount = amount;
        this.currency = currency;
        this.operationType = operationType;
    }
}
