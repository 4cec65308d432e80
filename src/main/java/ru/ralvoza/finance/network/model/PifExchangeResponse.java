package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class PifExchangeResponse {
    @SerializedName("assignmentId")
    private long assignmentId = -1;

    /** The application (assignment) the exchange made; -1 when the answer carried none. */
    public final long getAssignmentId() {
        return this.assignmentId;
    }
}
