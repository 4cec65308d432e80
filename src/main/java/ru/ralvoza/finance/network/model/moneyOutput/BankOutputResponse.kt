/*
 * Maps the JSON key amountExceedBalanceWarning to warningData, which stays null when the response
 * has no such key.
 */
package ru.ralvoza.finance.network.model.moneyOutput

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class BankOutputResponse(
    @SerializedName("amountExceedBalanceWarning") val warningData: String? = null
) : Parcelable
