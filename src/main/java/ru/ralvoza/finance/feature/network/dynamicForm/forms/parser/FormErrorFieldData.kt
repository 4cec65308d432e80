/*
 * Per-field form error entry read by Gson from keys field and message, each null if missing.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms.parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class FormErrorFieldData(
    @SerializedName("field")
    val field: String? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable
