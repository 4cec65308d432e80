/*
 * Sends a single assignment id that starts at -1; no constructor argument or setter here changes
 * it.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class AssignmentTradePassRequest {
    @SerializedName("assignmentId")
    private long assignmentId = -1;
}
