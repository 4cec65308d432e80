/*
 * Wraps the JSON "groups" array of AssetDataV2 entries in a mutable, parcelable holder.
 */
package ru.ralvoza.finance.network.model.assets.v2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetsDataListV2(
    @SerializedName("groups") var groups : List<AssetDataV2>?
) : Parcelable
