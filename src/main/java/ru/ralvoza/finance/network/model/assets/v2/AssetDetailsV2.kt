/*
 * Maps one asset and its buy, sell and exchange flags from JSON, and is parcelable.
 */
package ru.ralvoza.finance.network.model.assets.v2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each flag may be null when its key is absent from the response.
 */
@Parcelize
data class AssetDetailsV2(
    @SerializedName("asset") val asset : AssetV2?,
    @SerializedName("canBuy") val canBuy : Boolean?,
    @SerializedName("canSell") val canSell : Boolean?,
    @SerializedName("canExchange") val canExchange : Boolean?,
) : Parcelable
