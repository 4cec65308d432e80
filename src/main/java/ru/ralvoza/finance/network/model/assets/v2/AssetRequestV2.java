/*
 * Holds an asset type and currency pair, serialized by Gson under the keys assetType and currency,
 * with value equality over both non-null fields.
 */
package ru.ralvoza.finance.network.model.assets.v2;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import com.google.gson.annotations.SerializedName;

public final class AssetRequestV2 {

    @SerializedName("assetType")
    private final String assetType;

    @SerializedName("currency")
    private final String currency;

    /**
     * Both arguments are checked for null first, so every instance has two non-null strings and
     * hashCode never meets a null.
     */
    public AssetRequestV2(String assetType, String currency) {
        Intrinsics.checkNotNullParameter(assetType, "assetType");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.assetType = assetType;
        this.currency = currency;
    }

    @Override
    public final int hashCode() {
        // The hash is the assetType hash times 31 plus the currency hash, so swapping the two
        // values usually changes the result.
        int result = this.assetType.hashCode() * 31;
        return this.currency.hashCode() + result;
    }

    @Override
    public final String toString() {
        return PrimitiveConcat.concatFiveStrings("AssetRequestV2(assetType=", this.assetType, ", currency=", this.currency, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetRequestV2)) {
            return false;
        }
        AssetRequestV2 assetRequestV2 = (AssetRequestV2) obj;
        if (!Intrinsics.areEqual(this.assetType, assetRequestV2.assetType)) {
            return false;
        }
        return Intrinsics.areEqual(this.currency, assetRequestV2.currency);
    }
}
