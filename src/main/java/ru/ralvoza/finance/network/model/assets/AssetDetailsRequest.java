/*
 * Request body naming one position to look up: a long cpId plus currency, posType and isin
 * strings, which Gson serializes under the annotated keys.
 */
package ru.ralvoza.finance.network.model.assets;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AssetDetailsRequest {
    @SerializedName("cpId")
    private final long cpId;
    @SerializedName("currency")
    private final String currency;
    @SerializedName("posType")
    private final String posType;
    @SerializedName("isin")
    private final String isin;

    public AssetDetailsRequest(long cpId, String currency, String posType, String isin) {
        // All three strings must be non-null when the request is built. cpId is a primitive long,
        // so it can never be null.
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(posType, "posType");
        Intrinsics.checkNotNullParameter(isin, "isin");
        this.cpId = cpId;
        this.currency = currency;
        this.posType = posType;
        this.isin = isin;
    }
}
