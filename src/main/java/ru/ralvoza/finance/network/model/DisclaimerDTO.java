/*
 * Gson holder for a single "disclaimer" string, null until assigned.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class DisclaimerDTO {
    @SerializedName("disclaimer")
    public String disclaimer;
}
