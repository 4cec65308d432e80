/*
 * Gson-mapped form error that can be thrown as a RuntimeException and parcelled, with an optional
 * code, description and field details.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms.parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The superclass receives no message text.
 */
@Parcelize
data class BaseFormError(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("details")
    val details: List<FormErrorFieldData>? = null
) : RuntimeException(), Parcelable
