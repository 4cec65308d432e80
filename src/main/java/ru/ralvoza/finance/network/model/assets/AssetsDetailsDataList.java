/*
 * Groups AssetDataItem positions directly, not AssetData groups, under an asset-type title and a
 * total money value read from JSON.
 */
package ru.ralvoza.finance.network.model.assets;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class AssetsDetailsDataList {

    @SerializedName("assetTypeTitle")
    private String assetTypeTitle;
    @SerializedName("totalMoneyValue")
    private Double totalMoneyValue;
    @SerializedName("assets")
    private ArrayList<AssetDataItem> assets;

    public AssetsDetailsDataList(String assetTypeTitle, Double totalMoneyValue, ArrayList<AssetDataItem> assets) {
        // Only assets is checked for null; the title and the total may be null.
        Intrinsics.checkNotNullParameter(assets, "assets");
        this.assetTypeTitle = assetTypeTitle;
        this.totalMoneyValue = totalMoneyValue;
        this.assets = assets;
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public AssetsDetailsDataList(String assetTypeTitle, Double totalMoneyValue, ArrayList assets, int defaults, DefaultConstructorMarker marker) {
        // Only bit 4, the third argument, is read. With it set, assets becomes a new empty list,
        // so a null list passed with defaults = 4 still passes the check. The other two arguments
        // pass through.
        this(assetTypeTitle, totalMoneyValue, (defaults & 4) != 0 ? new ArrayList() : assets);
    }
}
