/*
 * Bookmarked quotes grouped into bonds, equities and funds. Each group is an AssetInfo list read
 * from its JSON key.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import ru.ralvoza.finance.feature.network.model.AssetInfo;

import com.google.gson.annotations.SerializedName;

public class QuotesBookmarksData {
    @SerializedName("bonds")
    public List<AssetInfo> bonds;
    @SerializedName("equities")
    public List<AssetInfo> equities;
    @SerializedName("pifs")
    public List<AssetInfo> pifs;
}
