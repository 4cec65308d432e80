package ru.ralvoza.finance.network.model.assets;

import unnamed.NullChecks;
import com.google.gson.annotations.SerializedName;

public final class AssetRequest {

    @SerializedName("cpId")
    private final long cpId;

    @SerializedName("currency")
    private final String currency;

    /**
     * currency must be non-null. cpId is a primitive long and needs no check.
     */
    public AssetRequest(long cpId, String currency) {
        NullChecks.checkParameter("currency", currency);
        this.cpId = cpId;
        this.currency = currency;
    }
}
