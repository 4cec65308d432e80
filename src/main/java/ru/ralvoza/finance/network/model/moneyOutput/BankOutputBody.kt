/*
 * Request body naming a cpId, place, currency, sum and method; each field defaults to null, and
 * Gson by default leaves null fields out of the JSON it writes.
 */
package ru.ralvoza.finance.network.model.moneyOutput

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class BankOutputBody(
    @SerializedName("cpId") val cpId: Long? = null,
    @SerializedName("place") val place: Long? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("moneySum") val moneySum: Double? = null,
    @SerializedName("method") val method: String? = null
) : Parcelable
