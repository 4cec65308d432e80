/*
 * Immutable pair of a disclaimer type and its text, read from the JSON keys type and value. It
 * declares no getters.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class PifDisclaimerResponse {
    @SerializedName("type")
    private final String type;
    @SerializedName("value")
    private final String value;

    public PifDisclaimerResponse(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
