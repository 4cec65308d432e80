/*
 * Request body holding a cpId and a currency string. The constructor rejects a null currency, and
 * cpId, being a primitive long, is always present.
 */
package ru.ralvoza.finance.network.model.assets;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AssetRequest {

    @SerializedName("cpId")
    private final long cpId;

    @SerializedName("currency")
    private final String currency;

    public AssetRequest(long cpId, String currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.cpId = cpId;
        this.currency = currency;
    }
}
