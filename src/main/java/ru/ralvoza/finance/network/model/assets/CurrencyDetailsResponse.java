/*
 * Reply to a currency lookup: a CurrencyDetails record with canBuy and canSell flags; only the
 * record has a getter.
 */
package ru.ralvoza.finance.network.model.assets;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CurrencyDetailsResponse {
    @SerializedName("asset")
    private final CurrencyDetails asset;
    @SerializedName("canBuy")
    private final boolean canBuy;
    @SerializedName("canSell")
    private final boolean canSell;

    public CurrencyDetailsResponse(CurrencyDetails asset, boolean canBuy, boolean canSell) {
        // A null asset is rejected at construction, so getAsset returns the record passed here.
        Intrinsics.checkNotNullParameter(asset, "asset");
        this.asset = asset;
        this.canBuy = canBuy;
        this.canSell = canSell;
    }

    public CurrencyDetails getAsset() {
        return asset;
    }
}
