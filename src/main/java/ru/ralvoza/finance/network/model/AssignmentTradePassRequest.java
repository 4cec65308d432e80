package ru.ralvoza.finance.network.model;

import unnamed.JsonKey;

public final class AssignmentTradePassRequest {
    /**
     * Starts at -1, and nothing in this class assigns another value.
     */
    @JsonKey("assignmentId")
    private long assignmentId = -1;
}
