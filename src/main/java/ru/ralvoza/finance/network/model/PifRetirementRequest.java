/*
 * Request body to redeem a fund's units: the account, the fund id and a BigDecimal amount.
 * operationType is not set by the constructor and stays null unless assigned later. Gson leaves
 * null fields out by default.
 */
package ru.ralvoza.finance.network.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class PifRetirementRequest {
    @SerializedName("operationType")
    public String operationType;
    @SerializedName("account")
    public AssignmentAccount account;
    @SerializedName("pifId")
    public long pifId;
    @SerializedName("amount")
    public BigDecimal amount;

    public PifRetirementRequest(AssignmentAccount assignmentAccount, long pifId, BigDecimal amount) {
        this.account = assignmentAccount;
        this.pifId = pifId;
        this.amount = amount;
    }
}
