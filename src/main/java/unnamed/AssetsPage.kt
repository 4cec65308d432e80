package unnamed

import com.google.gson.annotations.SerializedName

/** One page of catalog search results; [endReached] is true on the last page. */
class AssetsPage(
    @SerializedName("items") val items: List<AssetItem>? = null,
    @SerializedName("endReached") val endReached: Boolean? = null
)
