package unnamed

import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.network.model.quotes.auth.base.Money

/** One row of the catalog search: the asset, its price and, when the broker sends one, the action that opens it. */
class AssetItem(
    @SerializedName("isin") val isin: String? = null,
    @SerializedName("ticker") val ticker: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("assetType") val assetType: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("priceChange") val priceChange: Double? = null,
    @SerializedName("currency") val currency: Money? = null,
    @SerializedName("action") val action: DynamicAction? = null
) {
    /** The asset class of this row; an unknown or missing one is null. */
    val type: AssetType?
        get() = AssetType.values().firstOrNull { it.name == assetType }
}
