/*
 * One balance entry: a currency string, a Double amount and a list of OutputType values, all
 * nullable.
 */
package ru.ralvoza.finance.network.model.moneyOutput

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Amount(
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("output") val output: List<OutputType>? = null
) : Parcelable
