/*
 * Pairs a place id with its list of Amount entries, read from JSON and Parcelable.
 */
package ru.ralvoza.finance.network.model.moneyOutput

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AccountPlace(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("amounts") val amounts: List<Amount>? = null
) : Parcelable
