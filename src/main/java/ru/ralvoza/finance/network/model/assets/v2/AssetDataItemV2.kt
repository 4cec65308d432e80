/*
 * Models one asset position that Gson fills from the JSON keys in each SerializedName. It holds
 * display text, an icon link, a value and a detailed value each paired with a measure string,
 * percentages and an optional details form action. Several fields are var, so callers can change
 * them after parsing.
 */
package ru.ralvoza.finance.network.model.assets.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.model.Currency
import unnamed.AssetType
import com.google.gson.annotations.SerializedName

/**
 * Parcelize builds the Parcelable code from the constructor properties, so an item can be carried
 * inside a Bundle.
 */
@Parcelize
data class AssetDataItemV2(
    @SerializedName("isin") val isin: String?,
    @SerializedName("posType") val positionType: String = "",
    @SerializedName("assetType") val assetTypeString: String = "",
    @SerializedName("grainedAssetType") var grainedAssetType: String? = null,
    @SerializedName("portfolioCurrency") var portfolioCurrency: Currency? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("detailedText") var text: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("percentage") val percentage: Double? = null,
    @SerializedName("value") var value: Double? = null,
    @SerializedName("valueMeasure") var valueMeasure: String? = null,
    @SerializedName("detailedValue") var detailedValue: Double? = null,
    @SerializedName("detailedValueMeasure") var detailedValueMeasure: String? = null,
    @SerializedName("detailedValuePercentage") var detailedValuePercentage: Double? = null,
    @SerializedName("detailsForm") var detailsForm: DynamicAction? = null,
) : Parcelable {
    /**
     * Read again from assetTypeString through AssetType.getByName on every access; it is not a
     * constructor property, so it is not parceled itself.
     */
    val assetType: AssetType
        get() = AssetType.getByName(assetTypeString)
}
