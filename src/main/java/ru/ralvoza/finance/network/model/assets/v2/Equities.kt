/*
 * Maps one equity from JSON: identifiers, type, currency, price, price change and icon URL, each
 * nullable.
 */
package ru.ralvoza.finance.network.model.assets.v2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.model.Currency

/**
 * The nested currency object is parsed into the Currency type imported from another package.
 */
@Parcelize
data class Equities(
    @SerializedName("isin") val isin : String?,
    @SerializedName("assetType") val assetType: String?,
    @SerializedName("currency") val currency: Currency?,
    @SerializedName("bbCode") val bbCode : String?,
    @SerializedName("price")val price : Double?,
    @SerializedName("priceChange")val priceChange : Double?,
    @SerializedName("iconUrl") val iconUrl: String?
) :Parcelable
