/*
 * Carries five amount figures from the account limits JSON. Each one defaults to NaN, so when Gson
 * builds the object through the implicit no-arg constructor, a key missing from the payload stays
 * NaN rather than 0.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class AccountLimits {
    @SerializedName(value="currentAmount")
    private double currentAmount = Double.NaN;
    @SerializedName(value="availableAmount")
    private double availableAmount = Double.NaN;
    @SerializedName(value="taxRefund")
    private double taxRefund = Double.NaN;
    @SerializedName(value="availableTaxRefund")
    private double availableTaxRefund = Double.NaN;
    @SerializedName(value="maxTaxRefund")
    private double maxTaxRefund = Double.NaN;
}
