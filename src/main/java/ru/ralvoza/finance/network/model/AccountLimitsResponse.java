/*
 * Wraps the limits object under the JSON key "limits" for Gson.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class AccountLimitsResponse {
    @SerializedName(value="limits")
    private AccountLimits limits;
}
