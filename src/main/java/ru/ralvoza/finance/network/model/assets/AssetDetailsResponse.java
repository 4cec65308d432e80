/*
 * Reply to a details lookup: the AssetDetails record plus the canBuy, canSell and canExchange
 * flags, as read by Gson.
 */
package ru.ralvoza.finance.network.model.assets;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AssetDetailsResponse {
    @SerializedName("asset")
    private final AssetDetails asset;
    @SerializedName("canBuy")
    private final boolean canBuy;
    @SerializedName("canSell")
    private final boolean canSell;
    @SerializedName("canExchange")
    private final boolean canExchange;

    public AssetDetailsResponse(AssetDetails asset, boolean canBuy, boolean canSell, boolean canExchange) {
        // Rejects a null asset when the object is built in code. The three flags are primitive
        // booleans, so they can never be null.
        Intrinsics.checkNotNullParameter(asset, "asset");
        this.asset = asset;
        this.canBuy = canBuy;
        this.canSell = canSell;
        this.canExchange = canExchange;
    }
}
