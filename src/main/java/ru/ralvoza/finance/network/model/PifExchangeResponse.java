package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class PifExchangeResponse {
    @SerializedName("assignmentId")
    private long assignmentId = -1;
}
