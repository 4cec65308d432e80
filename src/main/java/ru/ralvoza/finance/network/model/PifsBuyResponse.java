/*
 * Reply to a purchase carrying the assignment id, which stays 0 if the JSON lacks it.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class PifsBuyResponse {
    @SerializedName("assignmentId")
    public long assignmentId;
}
