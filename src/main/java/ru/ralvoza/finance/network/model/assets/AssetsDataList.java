/*
 * Groups AssetData entries under an asset-type title and a total money value, as parsed from JSON
 * under the annotated keys.
 */
package ru.ralvoza.finance.network.model.assets;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class AssetsDataList {

    @SerializedName("assetTypeTitle")
    private String assetTypeTitle;
    @SerializedName("totalMoneyValue")
    private Double totalMoneyValue;
    @SerializedName("assets")
    private ArrayList<AssetData> assets;

    public AssetsDataList(String assetTypeTitle, Double totalMoneyValue, ArrayList<AssetData> assets) {
        // Only assets is checked for null; the title and the total may be null.
        Intrinsics.checkNotNullParameter(assets, "assets");
        this.assetTypeTitle = assetTypeTitle;
        this.totalMoneyValue = totalMoneyValue;
        this.assets = assets;
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public AssetsDataList(String assetTypeTitle, Double totalMoneyValue, ArrayList assets, int defaults, DefaultConstructorMarker marker) {
        // Only bit 4, the third argument, is read. With it set, assets becomes a new empty list,
        // so defaults = 4 with a null list still passes the check. The title and total pass
        // through unchanged.
        this(assetTypeTitle, totalMoneyValue, (defaults & 4) != 0 ? new ArrayList() : assets);
    }
}
