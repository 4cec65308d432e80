package ru.ralvoza.finance.network.model;

import unnamed.SerializedName;

public final class PifExchangeResponse {
    @SerializedName("assignmentId")
    private long assignmentId = -1;
}
