/*
 * Holds the details of an asset group, decoded by Gson: a name, a total value with its measure
 * string, a description and the same AssetDataItemV2 entries that AssetDataV2 uses. The name,
 * total and description are var, so they can change after parsing.
 */
package ru.ralvoza.finance.network.model.assets.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AssetDetailsDataV2(
    @SerializedName("name") var name: String = "",
    @SerializedName("totalValue") var totalValue: Double? = null,
    @SerializedName("totalValueMeasure") var totalValueMeasure: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("items") val items: ArrayList<AssetDataItemV2> = arrayListOf(),
) : Parcelable
