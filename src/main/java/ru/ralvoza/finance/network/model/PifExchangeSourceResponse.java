/*
 * Wraps one fund item read from the JSON key data. It declares no accessor.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class PifExchangeSourceResponse {
    @SerializedName("data")
    private PifItemDTO data;
}
