/*
 * Groups asset items under one position type with a name and description, decoded by Gson and
 * passed around as a Parcelable.
 */
package ru.ralvoza.finance.network.model.assets.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AssetDataV2(
    @SerializedName("posType") val posType: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("items") val items: ArrayList<AssetDataItemV2> = arrayListOf(),
) : Parcelable
