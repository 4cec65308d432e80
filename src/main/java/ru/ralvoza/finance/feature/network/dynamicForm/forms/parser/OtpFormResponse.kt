/*
 * Gson-mapped, parcelable response carrying operationId and phoneNumber strings, each null when
 * the JSON omits that key.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms.parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class OtpFormResponse(
    @SerializedName("operationId")
    val operationId: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null
) : Parcelable
