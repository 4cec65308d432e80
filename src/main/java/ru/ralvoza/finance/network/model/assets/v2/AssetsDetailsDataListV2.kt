/*
 * Parcelable holder for one AssetDetailsDataV2 read from the JSON key "group".
 */
package ru.ralvoza.finance.network.model.assets.v2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because its only parameter has a default, a no-arg constructor exists, so Gson keeps the default
 * when "group" is missing.
 */
@Parcelize
data class AssetsDetailsDataListV2(
    @SerializedName("group") var group : AssetDetailsDataV2 = AssetDetailsDataV2()
) : Parcelable
